/*
 * Stand-in: BasicTextField of Compose foundation: an EditText (runtime.Widgets) whose cursor is
 * brought into view through the project's CursorPositioner after each edit.
 */
package text

import app.tasks.CursorPositioner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import relocation.BringIntoViewRequester

object BasicTextFieldKt {
    @JvmStatic
    fun basicTextField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: graphics.SolidColor?, decorationBox: Any?,
        composer: runtime.Composer, changed: Int, changed1: Int, defaults: Int
    ) {
        // This stub ignores enabled, readOnly, singleLine, minLines, visualTransformation and
        // decorationBox, so the field always stays editable. Compose's BasicTextField honours
        // them.
        val view = runtime.Widgets.textField(composer, value, onValueChange, modifier, maxLines, false)
        view.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                val selection = (view.selectionStart.toLong() shl 32) or view.selectionEnd.toLong()
                val requester = BringIntoViewRequester { rect ->
                    view.requestRectangleOnScreen(android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt()))
                }
                val state = TextFieldState(TextDelegate(view.text.toString(), textStyle, view.resources.displayMetrics.density))
                runBlocking(Dispatchers.Unconfined) {
                    CursorPositioner(requester, TextFieldValue(selection), state, TextLayoutResultProxy(TextLayoutResult(view)), OffsetMapping())(this)
                }
            }
        })
    }
}
