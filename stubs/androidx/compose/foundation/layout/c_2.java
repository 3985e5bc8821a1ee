/* Stand-in: SizeKt of Compose foundation under an obfuscated name. */
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(true, true);

    private c_2() {}

    public static P.o_2 c(Object modifier, float height) {
        return SizeKt.c(modifier, height);
    }

    public static P.o_2 h(Object modifier, float size) {
        return SizeKt.h(modifier, size);
    }

    public static P.o_2 k(Object modifier, float width) {
        return SizeKt.k(modifier, width);
    }
}
