/* Stand-in: the pointer input of one tap: where it was pressed and whether it was released inside. */
package input

import geometry.Offset

class PointerInputChange(val position: Offset, val released: Boolean)
