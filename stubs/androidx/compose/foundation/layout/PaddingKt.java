/* Stand-in: PaddingKt of Compose foundation under its readable name. */
package androidx.compose.foundation.layout;

public final class PaddingKt {
    private PaddingKt() {}

    public static ui.Modifier i(Object modifier, float start, float top, float end, float bottom) {
        return P.l_2.of(modifier).padding(start, top, end, bottom);
    }
}
