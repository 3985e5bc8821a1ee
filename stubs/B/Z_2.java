/* Stand-in: the Material 3 ColorScheme under an obfuscated name (the light or dark baseline colours; fields as used). */
package B;

public class Z_2 {
    static long c(int argb) {
        return ((long) argb) << 32;
    }

    public final long a, c, f, i, j, n, p, q, r, s, w, A;

    public Z_2(boolean dark) {
        a = c(dark ? 0xFFD0BCFF : 0xFF6750A4);
        c = c(dark ? 0xFF4F378B : 0xFFEADDFF);
        f = c(dark ? 0xFFCCC2DC : 0xFF625B71);
        i = c(dark ? 0xFFE8DEF8 : 0xFF1D192B);
        j = c(dark ? 0xFFEFB8C8 : 0xFF7D5260);
        n = c(dark ? 0xFF1C1B1F : 0xFFFFFBFE);
        p = c(dark ? 0xFF1C1B1F : 0xFFFFFBFE);
        q = c(dark ? 0xFFE6E1E5 : 0xFF1C1B1F);
        r = c(dark ? 0xFF49454F : 0xFFE7E0EC);
        s = c(dark ? 0xFFCAC4D0 : 0xFF49454F);
        w = c(dark ? 0xFFF2B8B5 : 0xFFB3261E);
        A = c(dark ? 0xFF938F99 : 0xFF79747E);
    }
}
