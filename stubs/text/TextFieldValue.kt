/* Stand-in: the selection of a text field value and its offset mapping (identity: no visual transformation). */
package text

/** The selection, packed as start in the high and end in the low 32 bits. */
class TextFieldValue(val selection: Long)

class OffsetMapping {
    fun originalToTransformed(offset: Int): Int = offset
}
