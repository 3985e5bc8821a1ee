/* Stand-in: the weight modifier of Compose foundation. */
package androidx.compose.foundation.layout;

public class LayoutWeightElement extends P.l_2 {
    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
    }
}
