/* Stand-in: string concatenations that the compiler outlined, under an invented name. */
package strings;

public final class Strings {
    private Strings() {}

    public static String concat(String a, String b, String c) { return a + b + c; }

    public static String wrap(String a, String b, String c) { return a + b + c; }

    public static String appendTail(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
