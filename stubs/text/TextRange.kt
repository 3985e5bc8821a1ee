/* Stand-in: TextRange's end, for a range packed as start in the high and end in the low 32 bits. */
package text

object TextRange {
    fun end(range: Long): Int = (range and 0xffffffffL).toInt()
}
