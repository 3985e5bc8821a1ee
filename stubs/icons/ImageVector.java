/* Stand-in: ImageVector; this layer draws an icon as a placeholder, so it keeps the name only. */
package icons;

public class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }
}
