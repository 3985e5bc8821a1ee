/* Stand-in: the onTap callback of clickable, which calls the onClick held in its state. */
package gestures

import androidx.compose.runtime.MutableState
import geometry.Offset

class OnTap(private val onClick: MutableState<Any?>, private val kind: Int) {
    operator fun invoke(offset: Offset) {
        (onClick.value as () -> Any?)()
    }
}
