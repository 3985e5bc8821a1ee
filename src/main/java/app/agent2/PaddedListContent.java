package app.agent2;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.agent3.ChatViewModel;
import app.common.Results;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Lays the items out in a lazy column that fills the area inside pad.
 */
public final class PaddedListContent implements Function3 {
    public final List items;
    public final ChatViewModel action;
    public final Context context;
    public final File file;
    public final D.l0 counter;

    public PaddedListContent(D.l0 counter, Context context, File file, List list, ChatViewModel chatViewModel) {
        this.items = list;
        this.action = chatViewModel;
        this.context = context;
        this.file = file;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q.K_2 pad = (q.K_2) obj;
        D.s_2 composer = (D.s_2) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(pad, "pad");
        // If neither bit in mask 6 is set, pad's state is first taken from composer.g(pad), giving
        // 4 or 2. The body is skipped through composer.P() only when the bits under mask 19 equal
        // 18 and composer.A() is true.
        if ((((changed & 6) == 0 ? (composer.g(pad) ? 4 : 2) | changed : changed) & 19) != 18 || !composer.A()) {
            P.o_2 contentModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, pad);
            q.L_2 contentPadding = androidx.compose.foundation.layout.b_2.a(0.0f, 24, 7);
            List list = this.items;
            boolean itemsChanged = composer.i(list);
            ChatViewModel chatViewModel = this.action;
            boolean actionChanged = itemsChanged | composer.i(chatViewModel);
            Context context = this.context;
            boolean contextChanged = actionChanged | composer.i(context);
            File file = this.file;
            boolean anyChanged = contextChanged | composer.i(file);
            Object cached = composer.K();
            // The builder is rebuilt when items, action, context or file changed, or when nothing
            // is stored yet (D.m_2.a). counter is not compared, so a different counter alone keeps
            // the old builder.
            if (anyChanged || cached == D.m_2.a) {
                cached = new LazyListBuilder(this.counter, context, file, list, chatViewModel);
                composer.e0(cached);
            }
            Results.lazyColumn(contentModifier, null, contentPadding, false, null, null, null, false, (Function1) cached, composer, 384, 250);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
