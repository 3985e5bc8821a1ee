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
import androidx.compose.runtime.MutableIntState;
import lazy.LazyListScope;
import platform.ClipboardManager;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import lambdas.ComposableBlock;
import lazy.LazyInterval;

/**
 * Fills a lazy column. The constructor that is used fixes kind, and state and extra hold different
 * types for each kind.
 */
public final class ListItems implements Function1 {
    public final int kind;
    public final List items;
    public final ChatViewModel viewModel;
    public final Context context;
    public final Object state;
    public final Object extra;

    /**
     * For kind 1, state is a MutableIntState counter and extra is a File.
     */
    public ListItems(MutableIntState counter, Context context, File file, List list, ChatViewModel chatViewModel) {
        this.kind = 1;
        this.items = list;
        this.viewModel = chatViewModel;
        this.context = context;
        this.state = counter;
        this.extra = file;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        LazyListScope lazyColumn = (LazyListScope) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                MappingFunction mappingFunction = new MappingFunction(4);
                // size is read once here, and that value is the item count given to c.
                int size = this.items.size();
                ItemKeyLambda mapping = new ItemKeyLambda(mappingFunction, this.items, 0);
                ContentTypeFunction typeFn = new ContentTypeFunction(5, this.items);
                ClipboardManager clipboard = (ClipboardManager) this.extra;
                Context context = this.context;
                SnapshotStateList stateList = (SnapshotStateList) this.state;
                ChatViewModel action = this.viewModel;
                ListItemContent content = new ListItemContent(this.items, stateList, action, clipboard, context);
                ComposableBlock composable = new ComposableBlock(-632812321, content, true);
                LazyInterval item = new LazyInterval(mapping, typeFn, composable);
                lazyColumn.intervals.addInterval(size, item);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                List list = this.items;
                // An empty list adds the empty-state item, but the header and a zero-length item
                // run are still added after it.
                if (list.isEmpty()) {
                    LazyListScope.item(lazyColumn, Panes.emptyWorkspaceItem);
                }
                ChatViewModel action2 = this.viewModel;
                Context context2 = this.context;
                MutableIntState counter = (MutableIntState) this.state;
                WorkspaceActions header = new WorkspaceActions(action2, context2, counter, 2);
                // The header is always added ahead of the list items.
                LazyListScope.item(lazyColumn, new ComposableBlock(-551706544, header, true));
                MappingFunction mappingFunction2 = new MappingFunction(5);
                int size2 = list.size();
                ItemKeyLambda mapping2 = new ItemKeyLambda(mappingFunction2, list, 1);
                ContentTypeFunction typeFn2 = new ContentTypeFunction(6, list);
                File file = (File) this.extra;
                // counter, context, file, list and action are passed in the same order the
                // constructor above uses.
                ListItemContent content2 = new ListItemContent(counter, context2, file, list, action2);
                ComposableBlock composable3 = new ComposableBlock(-632812321, content2, true);
                LazyInterval item2 = new LazyInterval(mapping2, typeFn2, composable3);
                lazyColumn.intervals.addInterval(size2, item2);
                return Unit.INSTANCE;
        }
    }

    /**
     * For kind 0, state is a SnapshotStateList and extra is a ClipboardManager. The casts in f depend on this pairing.
     */
    public ListItems(List list, SnapshotStateList stateList, ChatViewModel chatViewModel, ClipboardManager clipboard, Context context) {
        this.kind = 0;
        this.items = list;
        this.state = stateList;
        this.viewModel = chatViewModel;
        this.extra = clipboard;
        this.context = context;
    }
}
