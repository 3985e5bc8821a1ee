/* Stand-in: the Material 3 ColorScheme under an obfuscated name (light baseline colours; fields as used). */
package B;

public class Z_2 {
    static long c(int argb) {
        return ((long) argb) << 32;
    }

    public final long a = c(0xFF6750A4);
    public final long c = c(0xFFEADDFF);
    public final long f = c(0xFF625B71);
    public final long i = c(0xFF1D192B);
    public final long j = c(0xFF7D5260);
    public final long n = c(0xFFFFFBFE);
    public final long p = c(0xFFFFFBFE);
    public final long q = c(0xFF1C1B1F);
    public final long r = c(0xFFE7E0EC);
    public final long s = c(0xFF49454F);
    public final long w = c(0xFFB3261E);
    public final long A = c(0xFF79747E);
}
