/*
 * Stand-in: the text layout pieces of Compose's BasicTextField (the text delegate, the layout result
 * proxy and the default-text size) and the press interactions of clickable, read off an EditText.
 */
package app.tasks

import android.widget.EditText
import androidx.compose.runtime.MutableState

class TextResult(val text: String, val style: Any?, val density: Float)

class LayoutHolder(val result: TextResult)

class TextContent(val text: String)

class AnnotatedText(val content: TextContent)

/** The laid-out text of an EditText: its characters and the box of each. */
class TextMapping(private val view: EditText) {
    val text = AnnotatedText(TextContent(view.text.toString()))

    fun rectFor(index: Int): U.Rect {
        val layout = view.layout ?: return U.Rect(0f, 0f, 0f, 0f)
        val line = layout.getLineForOffset(index)
        val x = layout.getPrimaryHorizontal(index)
        return U.Rect(x, layout.getLineTop(line).toFloat(), x + 1f, layout.getLineBottom(line).toFloat())
    }
}

class TextLayoutHolder(val mapping: TextMapping)

object TextSizes {
    /** The size of one line of default text, packed as width in the high and height in the low 32 bits. */
    fun measure(text: String, style: Any?, density: Float): Long = (16f * density * 1.2f).toLong()
}

/** Emits a press at offset and keeps it as the current press. */
fun loadItems(repository: MutableState<Any?>, offset: Long, dispatcher: p.Dispatcher) {
    dispatcher.emit("press@$offset")
    repository.value = offset
}

/** Ends the current press: a release when it ended inside, a cancel otherwise. */
fun storeResult(repository: MutableState<Any?>, changed: Boolean, dispatcher: p.Dispatcher) {
    dispatcher.emit(if (changed) "release" else "cancel")
    repository.value = null
}
