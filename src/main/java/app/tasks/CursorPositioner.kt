package app.tasks

import kotlinx.coroutines.CoroutineScope
import r0.Ranges
import t.FlowCollector
import U.Rect
import x0.Cursor
import x0.Source

class CursorPositioner(
    private val collector: FlowCollector,
    private val source: Source,
    private val layout: LayoutHolder,
    private val textLayout: TextLayoutHolder,
    private val cursor: Cursor
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = layout.result
        val mapping = textLayout.mapping
        val end = Ranges.end(source.range)
        val index = cursor.toIndex(end)
        // An index inside the text gets its own rect. An index at or past the end takes the rect
        // of the character before it.
        val rect: Rect = if (index < mapping.text.content.text.length) {
            mapping.rectFor(index)
            } else {
                if (index != 0) {
                    mapping.rectFor(index - 1) 
                } else {
                    // Empty text: a one-unit-wide rect whose height is the low 32 bits of the packed size
                    val size = TextSizes.measure(result.text, result.style, result.density)
                    Rect(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
                }
            }
        // Each call emits exactly one rect.
        collector.emit(rect)
    }
}
