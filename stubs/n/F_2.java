/* Stand-in: a Compose icon getter under an obfuscated name. */
package n;

public final class F_2 {
    private F_2() {}

    private static Z.e_2 folder;

    /** The folder icon. */
    public static Z.e_2 u() {
        if (folder == null) folder = new icons.ImageVector("Filled.Folder");
        return folder;
    }
}
