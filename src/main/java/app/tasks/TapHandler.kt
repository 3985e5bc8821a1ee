package app.tasks

import androidx.compose.runtime.MutableState
import gestures.OnTap
import gestures.PressGestureScope
import gestures.TapGestureDetector
import input.PointerInputChange
import interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class TapHandler(
    private val scope: CoroutineScope,
    private val pressInteraction: MutableState<Any?>,
    private val interactionSource: MutableInteractionSource,
    private val onClick: MutableState<Any?>
) {
    suspend operator fun invoke(change: PointerInputChange) {
        val onPress = PressInteractionHandler(scope, pressInteraction, interactionSource)
        val onTap = OnTap(onClick, 2)
        val pressScope = PressGestureScope(change)
        // coroutineScope makes invoke return only after every coroutine the detector starts in this
        // scope finishes. The launches of onPress go to the injected scope and are not awaited.
        coroutineScope {
            TapGestureDetector(change, onPress, onTap, pressScope)(this)
        }
    }
}
