/* Stand-in: ImageVector.Builder (materialIcon); the paths are kept, not drawn. */
package icons;

import java.util.ArrayList;
import java.util.List;
import graphics.SolidColor;

public class ImageVectorBuilder {
    public final String name;
    public final List<List> paths = new ArrayList<>();

    public ImageVectorBuilder(String name) {
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, List nodes, SolidColor fill) {
        builder.paths.add(nodes);
    }

    /**
     * The recorded paths are dropped; the vector keeps only the name.
     */
    public ImageVector build() {
        return new ImageVector(name);
    }
}
