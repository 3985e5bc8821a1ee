/* Stand-in: LocalShapes under an obfuscated name. */
package B;

public final class Q1_2 {
    public static final D.b1_2 a = new D.b1_2(new P1_2());

    private Q1_2() {}
}
