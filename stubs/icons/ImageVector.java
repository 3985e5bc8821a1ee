/* Stand-in: ImageVector under an invented name. */
package icons;

public class ImageVector extends Z.e_2 {
    public ImageVector(String name) {
        super(name);
    }
}
