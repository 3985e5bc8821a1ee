/* Stand-in: string concatenations that the compiler outlined, under an obfuscated name. */
package D;

public final class n_2 {
    private n_2() {}

    public static String e(String a, String b) { return a + b; }

    public static String f(String a, String b, String c) { return a + b + c; }

    public static String v(String a, String b, String c) { return a + b + c; }

    public static String l(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
