/* Stand-in: MutableInteractionSource: the interactions a pressed control went through, in order. */
package interaction

class MutableInteractionSource {
    val interactions = mutableListOf<String>()

    fun emit(interaction: String) {
        interactions.add(interaction)
    }
}
