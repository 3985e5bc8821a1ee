package app.tasks

import androidx.compose.runtime.MutableState
import gestures.NoPressGesture
import gestures.OnTap
import gestures.PressGestureScope
import gestures.TapGestureDetector
import input.PointerInputChange
import interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class TapHandler(
    private val scope: CoroutineScope,
    private val repository: MutableState<Any?>,
    private val dispatcher: MutableInteractionSource,
    private val store: MutableState<Any?>
) {
    suspend operator fun invoke(value: PointerInputChange) {
        val loader = PressInteractionHandler(scope, repository, dispatcher)
        val action = OnTap(store, 2)
        val defaultHandler = NoPressGesture
        val refresher = PressGestureScope(value)
        // coroutineScope makes invoke return only after every coroutine the runner starts in this
        // scope finishes. The loader's launches go to the injected scope and are not awaited.
        coroutineScope {
            TapGestureDetector(value, loader, action, refresher)(this)
        }
    }
}
