/* Stand-in: ImageVector.Builder (materialIcon) under an obfuscated name; the paths are kept, not drawn. */
package Z;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    public final String name;
    public final List<List> paths = new ArrayList<>();

    public d_2(String name) {
        this.name = name;
    }

    /** addPath */
    public static void a(d_2 builder, List nodes, V.H_2 fill) {
        builder.paths.add(nodes);
    }

    /** build */
    public e_2 b() {
        return new icons.ImageVector(name);
    }
}
