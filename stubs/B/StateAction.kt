/* Stand-in: the onTap callback of clickable, which calls the onClick held in its state. */
package B

class StateAction(private val store: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) {
    operator fun invoke(offset: U.Offset) {
        (store.value as () -> Any?)()
    }
}
