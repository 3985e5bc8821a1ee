/* Stand-in: the bring-into-view request a text field's cursor rect is sent to. */
package t

fun interface FlowCollector {
    suspend fun emit(rect: U.Rect)
}
