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
    private val collector: BringIntoViewRequester,
    private val source: TextFieldValue,
    private val layout: TextFieldState,
    private val textLayout: TextLayoutResultProxy,
    private val cursor: OffsetMapping
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = layout.textDelegate
        val mapping = textLayout.value
        val end = TextRange.end(source.selection)
        val index = cursor.originalToTransformed(end)
        // An index inside the text gets its own rect. An index at or past the end takes the rect
        // of the character before it.
        val rect: Rect = if (index < mapping.layoutInput.text.text.length) {
            mapping.getBoundingBox(index)
            } else {
                if (index != 0) {
                    mapping.getBoundingBox(index - 1) 
                } else {
                    // Empty text: a one-unit-wide rect whose height is the low 32 bits of the packed size
                    val size = TextFieldDelegate.computeSizeForDefaultText(result.text, result.style, result.density)
                    Rect(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
                }
            }
        // Each call emits exactly one rect.
        collector.bringIntoView(rect)
    }
}
