/* Stand-in: the tap-and-press gesture of Compose foundation, run on one PointerInputChange. */
package gestures

import app.tasks.PressInteractionHandler
import geometry.Offset
import input.PointerInputChange
import kotlinx.coroutines.CoroutineScope

val NoPressGesture: suspend (Offset) -> Unit = {}

/** tryAwaitRelease() waits for the release and tells whether it came inside. */
class PressGestureScope(private val input: PointerInputChange) {
    suspend fun tryAwaitRelease(): Boolean = input.released
}

/** detectTapAndPress: hands the press to onPress, then taps when the press was released inside. */
class TapGestureDetector(
    private val input: PointerInputChange,
    private val onPress: PressInteractionHandler,
    private val onTap: OnTap,
    private val pressScope: PressGestureScope
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onPress(pressScope, input.position)
        if (pressScope.tryAwaitRelease()) onTap(input.position)
    }
}
