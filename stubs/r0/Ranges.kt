/* Stand-in: TextRange's end, for a range packed as start in the high and end in the low 32 bits. */
package r0

object Ranges {
    fun end(range: Long): Int = (range and 0xffffffffL).toInt()
}
