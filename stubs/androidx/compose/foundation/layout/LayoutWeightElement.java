/* Stand-in: the weight modifier of Compose foundation. */
package androidx.compose.foundation.layout;

import ui.ViewModifier;

public class LayoutWeightElement extends ViewModifier {
    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
    }
}
