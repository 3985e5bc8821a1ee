/* Stand-in: Color.Black and Color.copy(alpha) under an obfuscated name. */
package V;

public final class r_2 {
    public static final long b = ((long) 0xFF000000) << 32;

    private r_2() {}

    public static long b(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(alpha * 255) & 0xFF;
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }
}
