/* Stand-in: SizeKt of Compose foundation (height, size, width). */
package androidx.compose.foundation.layout;

public final class SizeKt {
    private SizeKt() {}

    public static ui.Modifier c(Object modifier, float height) {
        return P.l_2.of(modifier).size(-1, height);
    }

    public static ui.Modifier h(Object modifier, float size) {
        return P.l_2.of(modifier).size(size, size);
    }

    public static ui.Modifier k(Object modifier, float width) {
        return P.l_2.of(modifier).size(width, -1);
    }
}
