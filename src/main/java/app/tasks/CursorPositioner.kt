/*
 * Scrolls a text field so the area around the selection end comes into view. The end offset is
 * mapped into the transformed text. The bounding box of the character there, or of the previous
 * one when the offset is past the text, is handed to the requester.
 */
package app.tasks

import geometry.Rect
import kotlinx.coroutines.CoroutineScope
import relocation.BringIntoViewRequester
import text.OffsetMapping
import text.TextFieldDelegate
import text.TextFieldState
import text.TextFieldValue
import text.TextLayoutResultProxy
import text.TextRange

class CursorPositioner(
    private val requester: BringIntoViewRequester,
    private val value: TextFieldValue,
    private val state: TextFieldState,
    private val layoutResult: TextLayoutResultProxy,
    private val offsetMapping: OffsetMapping
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val delegate = state.textDelegate
        val layout = layoutResult.value
        val end = TextRange.end(value.selection)
        // The selection is in original-text offsets but the layout holds transformed text, so the
        // offset must be mapped before querying boxes.
        val index = offsetMapping.originalToTransformed(end)
        // With laid-out text "abc" and index 3, no character exists at 3, so the box of index 2 is
        // used instead.
        val rect: Rect = if (index < layout.layoutInput.text.text.length) {
            layout.getBoundingBox(index)
            } else {
                if (index != 0) {
                    layout.getBoundingBox(index - 1) 
                } else {
                    // Empty text: a one-unit-wide rect whose height is the low 32 bits of the packed size
                    val size = TextFieldDelegate.computeSizeForDefaultText(delegate.text, delegate.style, delegate.density)
                    Rect(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
                }
            }
        requester.bringIntoView(rect)
    }
}
