/* Stand-in: a string concatenation that the compiler outlined, under an obfuscated name. */
package l;

public final class A_2 {
    private A_2() {}

    public static String h(String a, String b) { return a + b; }
}
