/*
 * Stand-in: the press handling of Compose's clickable. A click is handed to the project's press
 * handling (app.tasks.TapHandler) as one completed tap: it records the press and its release
 * on an interaction source, then calls the onClick it holds.
 */
package runtime

import androidx.compose.runtime.mutableStateOf
import app.tasks.TapHandler
import geometry.Offset
import input.PointerInputChange
import interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object Clicks {
    @JvmStatic
    fun click(onClick: () -> Any?) {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val press = mutableStateOf<Any?>(null)
        val handler = mutableStateOf<Any?>(onClick)
        runBlocking(Dispatchers.Unconfined) {
            TapHandler(scope, press, MutableInteractionSource(), handler)(PointerInputChange(Offset(0L), released = true))
        }
    }
}
