/* Stand-in: the tap-and-press gesture of Compose foundation, run on one Document. */
package o

import app.tasks.RefreshLoader
import kotlinx.coroutines.CoroutineScope

object Handlers {
    /** NoPressGesture */
    val DEFAULT: suspend (U.Offset) -> Unit = {}
}

/** PressGestureScope: refresh() waits for the release and tells whether it came inside. */
class Refresher(private val document: e0.Document) {
    suspend fun refresh(): Boolean = document.released
}

/** detectTapAndPress: hands the press to the loader, then taps when the press was released inside. */
class RefreshRunner(
    private val document: e0.Document,
    private val loader: RefreshLoader,
    private val action: B.StateAction,
    private val refresher: Refresher
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        loader(refresher, document.offset)
        if (refresher.refresh()) action(document.offset)
    }
}
