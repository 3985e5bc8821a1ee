package app.ui.chat;

import B.Z_2;
import B.b0_2;
import B.l1_2;

import D.s_2;
import D.y0_2;

import components.HeaderFactory;
import kotlin.jvm.functions.Function1;

public abstract class LabeledButton {
    public static final L.a_2 headerContent;

    static {
        HeaderFactory factory = new HeaderFactory(2);
        headerContent = new L.a_2(1595608761, factory, false);
    }

    /**
     * Unless the caller's flags already settle them, bit 4 or 2 records whether str changed and 32
     * or 16 whether function1 did. The restart block reruns render with the same three arguments.
     */
    public static final void render(String str, Function1 function1, s_2 composer, int i) {
        composer.W(-120300193);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.g(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((((i & 0x30) == 0 ? i2 | (composer.i(function1) ? 32 : 16) : i2) & 0x13) == 18 && composer.A()) {
            composer.P();
        } else {
            l1_2.a(null, ((Z_2) composer.l(b0_2.a)).p, 0L, 0.0F, null, L.b_2.c(344764422, new LabelContent(1, str, function1), composer), composer, 196608);
        }
        y0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new RestartBlock(str, i, function1, 0);
        }
    }
}
