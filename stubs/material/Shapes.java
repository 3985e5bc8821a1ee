/* Stand-in: the Material 3 Shapes (small and medium). */
package material;

import shape.RoundedCornerShape;

public class Shapes {
    public final RoundedCornerShape small = new RoundedCornerShape();
    public final RoundedCornerShape medium = new RoundedCornerShape();
}
