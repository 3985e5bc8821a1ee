package app.agent2;

import android.content.Context;

import java.io.File;
import java.util.List;

import app.agent3.ChatViewModel;
import app.lists.ContentTypeFunction;
import app.tools.MappingFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Fills a lazy column. The constructor that is used fixes kind, and state and extra hold different
 * types for each kind.
 */
public final class LazyListBuilder implements Function1 {
    public final int kind;
    public final List items;
    public final ChatViewModel action;
    public final Context context;
    public final Object state;
    public final Object extra;

    /**
     * For kind 1, state is a D.l0 counter and extra is a File.
     */
    public LazyListBuilder(D.l0 counter, Context context, File file, List list, ChatViewModel chatViewModel) {
        this.kind = 1;
        this.items = list;
        this.action = chatViewModel;
        this.context = context;
        this.state = counter;
        this.extra = file;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        r.g_2 lazyColumn = (r.g_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                MappingFunction mappingFunction = new MappingFunction(4);
                // size is read once here, and that value is the item count given to c.
                int size = this.items.size();
                ItemKeyLambda mapping = new ItemKeyLambda(mappingFunction, this.items, 0);
                ContentTypeFunction typeFn = new ContentTypeFunction(5, this.items);
                k0.d0_2 clipboard = (k0.d0_2) this.extra;
                Context context = this.context;
                N.s_2 stateList = (N.s_2) this.state;
                ChatViewModel action = this.action;
                ItemContentLambda content = new ItemContentLambda(this.items, stateList, action, clipboard, context);
                L.a_2 composable = new L.a_2(-632812321, content, true);
                r.e_2 item = new r.e_2(mapping, typeFn, composable);
                lazyColumn.a.c(size, item);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                List list = this.items;
                // An empty list adds the empty-state item, but the header and a zero-length item
                // run are still added after it.
                if (list.isEmpty()) {
                    r.g_2.a(lazyColumn, FileUtils.emptyItem);
                }
                ChatViewModel action2 = this.action;
                Context context2 = this.context;
                D.l0 counter = (D.l0) this.state;
                SectionContent header = new SectionContent(action2, context2, counter, 2);
                // The header is always added ahead of the list items.
                r.g_2.a(lazyColumn, new L.a_2(-551706544, header, true));
                MappingFunction mappingFunction2 = new MappingFunction(5);
                int size2 = list.size();
                ItemKeyLambda mapping2 = new ItemKeyLambda(mappingFunction2, list, 1);
                ContentTypeFunction typeFn2 = new ContentTypeFunction(6, list);
                File file = (File) this.extra;
                // counter, context, file, list and action are passed in the same order the
                // constructor above uses.
                ItemContentLambda content2 = new ItemContentLambda(counter, context2, file, list, action2);
                L.a_2 composable3 = new L.a_2(-632812321, content2, true);
                r.e_2 item2 = new r.e_2(mapping2, typeFn2, composable3);
                lazyColumn.a.c(size2, item2);
                return Unit.INSTANCE;
        }
    }

    /**
     * For kind 0, state is an N.s_2 and extra is a k0.d0_2. The casts in f depend on this pairing.
     */
    public LazyListBuilder(List list, N.s_2 stateList, ChatViewModel chatViewModel, k0.d0_2 clipboard, Context context) {
        this.kind = 0;
        this.items = list;
        this.state = stateList;
        this.action = chatViewModel;
        this.extra = clipboard;
        this.context = context;
    }
}
