package app.tasks

import B.StateAction
import androidx.compose.runtime.MutableState
import e0.Document
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import o.Handlers
import o.RefreshRunner
import o.Refresher
import p.Dispatcher

class DocumentCollector(
    private val scope: CoroutineScope,
    private val repository: MutableState<Any?>,
    private val dispatcher: Dispatcher,
    private val store: MutableState<Any?>
) {
    suspend operator fun invoke(value: Document) {
        val loader = RefreshLoader(scope, repository, dispatcher)
        val action = StateAction(store, 2)
        val defaultHandler = Handlers.DEFAULT
        val refresher = Refresher(value)
        // coroutineScope makes invoke return only after every coroutine the runner starts in this
        // scope finishes. The loader's launches go to the injected scope and are not awaited.
        coroutineScope {
            RefreshRunner(value, loader, action, refresher)(this)
        }
    }
}
