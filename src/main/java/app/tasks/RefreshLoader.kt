package app.tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.Refresher
import p.Dispatcher
import U.Offset

class RefreshLoader(
    private val scope: CoroutineScope,
    private val repository: MutableState<Any?>,
    private val dispatcher: Dispatcher
) {
    suspend operator fun invoke(state: Refresher, offset: Offset) {
        // Loading is launched before refresh() suspends, so it runs alongside the refresh and does
        // not wait for it.
        scope.launch {
            loadItems(repository, offset.value, dispatcher)
        }
        val changed = state.refresh()
        // Storing starts only after refresh() returns its result, and it is launched here rather
        // than awaited.
        scope.launch {
            storeResult(repository, changed, dispatcher)
        }
    }
}
