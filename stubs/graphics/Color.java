/* Stand-in: Color.Black and Color.copy(alpha) of Compose graphics, for a colour packed as ARGB in the high 32 bits. */
package graphics;

public final class Color {
    public static final long BLACK = ((long) 0xFF000000) << 32;

    private Color() {}

    public static long copy(long color, float alpha) {
        long argb = color >>> 32;
        long a = Math.round(alpha * 255) & 0xFF;
        return ((argb & 0xFFFFFFL) | (a << 24)) << 32;
    }
}
