/* Stand-in: the selection of a text field value and its offset mapping (identity: no visual transformation). */
package x0

/** The selection, packed as start in the high and end in the low 32 bits. */
class Source(val range: Long)

class Cursor {
    fun toIndex(offset: Int): Int = offset
}
