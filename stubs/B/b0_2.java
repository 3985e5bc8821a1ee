/* Stand-in: LocalColorScheme under an obfuscated name. */
package B;

public final class b0_2 {
    public static final D.b1_2 a = material.LocalAppColors.CURRENT;

    private b0_2() {}
}
