/* Stand-in: Rect and Offset of Compose geometry. */
package geometry

class Rect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** A position packed as x in the high and y in the low 32 bits. */
class Offset(@JvmField val value: Long)
