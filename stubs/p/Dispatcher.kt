/* Stand-in: MutableInteractionSource: the interactions a pressed control went through, in order. */
package p

class Dispatcher {
    val interactions = mutableListOf<String>()

    fun emit(interaction: String) {
        interactions.add(interaction)
    }
}
