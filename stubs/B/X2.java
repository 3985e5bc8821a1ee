/* Stand-in: LocalTypography under an obfuscated name. */
package B;

public final class X2 {
    public static final D.b1_2 a = material.ColorsLocal.CURRENT;

    private X2() {}
}
