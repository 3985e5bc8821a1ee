/* Stand-in: BringIntoViewRequester: where a text field's cursor rect is sent to be shown. */
package relocation

import geometry.Rect

fun interface BringIntoViewRequester {
    suspend fun bringIntoView(rect: Rect)
}
