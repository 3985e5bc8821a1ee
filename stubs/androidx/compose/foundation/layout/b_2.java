/* Stand-in: PaddingKt of Compose foundation under an obfuscated name. */
package androidx.compose.foundation.layout;

import P.l_2;

public final class b_2 {
    private b_2() {}

    public static P.o_2 g(Object modifier, float horizontal, float vertical) {
        return l_2.of(modifier).padding(horizontal, vertical, horizontal, vertical);
    }

    public static P.o_2 e(Object modifier, q.K_2 padding) {
        q.L_2 p = (q.L_2) padding;
        return l_2.of(modifier).padding(p.start, p.top, p.end, p.bottom);
    }

    /** padding(vertical = v); the horizontal value is a default placeholder (mask 1). */
    public static P.o_2 h(Object modifier, float horizontal, float vertical, int mask) {
        return l_2.of(modifier).padding(0, vertical, 0, vertical);
    }

    public static P.o_2 i(Object modifier, float start, float top, float end, float bottom) {
        return l_2.of(modifier).padding(start, top, end, bottom);
    }

    /** padding with defaults: a side whose mask bit is set is 0. */
    public static P.o_2 j(Object modifier, float start, float top, float end, float bottom, int mask) {
        return l_2.of(modifier).padding((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    /** PaddingValues with defaults: a side whose mask bit is set is 0 (start, top, end, bottom). */
    public static q.L_2 a(float top, float bottom, int mask) {
        return new q.L_2(0, (mask & 1) != 0 ? 0 : top, 0, (mask & 2) != 0 ? 0 : bottom);
    }
}
