/* Stand-in: the fillMaxWidth / fillMaxSize modifier of Compose foundation. */
package androidx.compose.foundation.layout;

import ui.ViewModifier;

public class FillElement extends ViewModifier {
    public FillElement(boolean width, boolean height) {
        fillWidth = width;
        fillHeight = height;
    }
}
