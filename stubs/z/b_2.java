/* Stand-in: an Icons getter under an obfuscated name (the preview header icon). */
package z;

public final class b_2 {
    private static Z.e_2 icon;

    private b_2() {}

    public static Z.e_2 b() {
        if (icon == null) icon = new icons.ImageVector("Filled.Language");
        return icon;
    }
}
