/* Stand-in: the hashCode step of a data class that the compiler outlined, under an invented name. */
package hashing;

public final class ArgUtils {
    private ArgUtils() {}

    public static int mixHash(int acc, int mul, String s) { return (acc + s.hashCode()) * mul; }
}
