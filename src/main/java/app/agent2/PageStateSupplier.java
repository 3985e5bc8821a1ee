package app.agent2;

import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

public final class PageStateSupplier implements Function0 {
    public final int kind;
    public final r.x_2 source;

    public PageStateSupplier(r.x_2 listState, int i) {
        this.kind = i;
        this.source = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                r.p_2 layoutInfo = this.source.i();
                r.q_2 lastItem = (r.q_2) CollectionsKt.lastOrNull(layoutInfo.g);
                if (lastItem != null) {
                    // Returns true when the last entry in g has index a of at least j - 1. With no
                    // entries it also returns true.
                    return Boolean.valueOf(lastItem.a >= layoutInfo.j - 1);
                }
                return Boolean.TRUE;
            default:
                r.x_2 listState = this.source;
                // Packs g() and h() into one long. For example, 3 and 42 give 300042. The result
                // stays distinct only while h() is below 100000.
                return new kotlin.Pair(listState.b(), Long.valueOf(listState.g() * 100000L + listState.h()));
        }
    }
}
