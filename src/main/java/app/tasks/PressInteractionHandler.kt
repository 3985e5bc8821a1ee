package app.tasks

import androidx.compose.runtime.MutableState
import geometry.Offset
import gestures.PressGestureScope
import interaction.MutableInteractionSource
import interaction.emitPress
import interaction.emitRelease
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressInteractionHandler(
    private val scope: CoroutineScope,
    private val pressInteraction: MutableState<Any?>,
    private val interactionSource: MutableInteractionSource
) {
    suspend operator fun invoke(pressScope: PressGestureScope, offset: Offset) {
        // The press is launched before tryAwaitRelease() suspends, so it runs alongside the wait and
        // does not wait for it.
        scope.launch {
            emitPress(pressInteraction, offset.value, interactionSource)
        }
        val released = pressScope.tryAwaitRelease()
        // The release starts only after tryAwaitRelease() returns its result, and it is launched here
        // rather than awaited.
        scope.launch {
            emitRelease(pressInteraction, released, interactionSource)
        }
    }
}
