/* Stand-in: the fillMaxWidth / fillMaxSize modifier of Compose foundation. */
package androidx.compose.foundation.layout;

public class FillElement extends P.l_2 {
    public FillElement(boolean width, boolean height) {
        fillWidth = width;
        fillHeight = height;
    }
}
