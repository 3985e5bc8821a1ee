/*
 * Stand-in: the text layout pieces of Compose's BasicTextField (the state's text delegate, the
 * layout result and its proxy, the size of default text), read off an EditText.
 */
package text

import android.widget.EditText
import geometry.Rect

class TextDelegate(val text: String, val style: Any?, val density: Float)

class TextFieldState(val textDelegate: TextDelegate)

class TextLayoutInput(val text: AnnotatedString)

/** The laid-out text of an EditText: its characters and the box of each. */
class TextLayoutResult(private val view: EditText) {
    val layoutInput = TextLayoutInput(AnnotatedString(view.text.toString(), null, 0))

    fun getBoundingBox(index: Int): Rect {
        val layout = view.layout ?: return Rect(0f, 0f, 0f, 0f)
        val line = layout.getLineForOffset(index)
        val x = layout.getPrimaryHorizontal(index)
        return Rect(x, layout.getLineTop(line).toFloat(), x + 1f, layout.getLineBottom(line).toFloat())
    }
}

class TextLayoutResultProxy(val value: TextLayoutResult)

object TextFieldDelegate {
    /** The size of one line of default text, packed as width in the high and height in the low 32 bits. */
    fun computeSizeForDefaultText(text: String, style: Any?, density: Float): Long = (16f * density * 1.2f).toLong()
}
