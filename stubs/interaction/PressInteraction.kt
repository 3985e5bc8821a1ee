/* Stand-in: the press interactions of clickable: a press, then its release or cancel. */
package interaction

import androidx.compose.runtime.MutableState

/** Emits a press at offset and keeps it as the current press. */
fun emitPress(pressInteraction: MutableState<Any?>, offset: Long, interactionSource: MutableInteractionSource) {
    interactionSource.emit("press@$offset")
    pressInteraction.value = offset
}

/** Ends the current press: a release when it ended inside, a cancel otherwise. */
fun emitRelease(pressInteraction: MutableState<Any?>, released: Boolean, interactionSource: MutableInteractionSource) {
    interactionSource.emit(if (released) "release" else "cancel")
    pressInteraction.value = null
}
