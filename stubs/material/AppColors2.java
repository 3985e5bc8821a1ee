/* Stand-in: the Material 3 ColorScheme under an invented name. */
package material;

public class AppColors2 extends B.Z_2 {
    public final long barBackground = p;
    public final long secondaryText = s;
    public final long primary = a;

    public AppColors2(boolean dark) {
        super(dark);
    }
}
