/* Stand-in: ImageVector under an obfuscated name; this layer draws an icon as a placeholder, so it keeps the name only. */
package Z;

public class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }
}
