/* Stand-in: the pointer input of one tap: where it was pressed and whether it was released inside. */
package e0

class Document(val offset: U.Offset, val released: Boolean)
