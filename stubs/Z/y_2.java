/* Stand-in: the default path fill type under an obfuscated name. */
package Z;

public final class y_2 {
    public static final int a = 0;

    private y_2() {}
}
