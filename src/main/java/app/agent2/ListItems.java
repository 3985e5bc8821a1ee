/*
 * Builds the content of a lazy column for one of two lists. Kind 0 adds one interval of chat list
 * items, each drawn by ListItemContent with the expanded-state list and the clipboard. Kind 1 adds
 * an optional empty placeholder, a workspace actions header, then one interval of files. In both
 * kinds each item's key comes from ItemKeyLambda over the same list that sets the interval's
 * count.
 */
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

public final class ListItems implements Function1 {
    /**
     * Set only by the constructors: 0 for the chat list, 1 for the file list.
     */
    public final int kind;
    public final List items;
    public final ChatViewModel viewModel;
    public final Context context;
    /**
     * state and extra are typed Object so both constructors can share them; invoke casts them by
     * kind.
     */
    public final Object state;
    public final Object extra;

    /**
     * For kind 1, state is a MutableIntState counter and extra is a File.
     */
    public ListItems(MutableIntState counter, Context context, File root, List files, ChatViewModel viewModel) {
        this.kind = 1;
        this.items = files;
        this.viewModel = viewModel;
        this.context = context;
        this.state = counter;
        this.extra = root;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyColumn = (LazyListScope) scope;
        // Any kind other than 0 takes the file-list branch.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                MappingFunction keyOf = new MappingFunction(4);
                // size is read once here, and that value is the item count given to addInterval.
                int size = this.items.size();
                ItemKeyLambda key = new ItemKeyLambda(keyOf, this.items, 0);
                ContentTypeFunction typeFn = new ContentTypeFunction(5, this.items);
                ClipboardManager clipboard = (ClipboardManager) this.extra;
                SnapshotStateList expanded = (SnapshotStateList) this.state;
                ListItemContent content = new ListItemContent(this.items, expanded, this.viewModel, clipboard, this.context);
                // The interval holds size items, each keyed and typed by its index into items.
                lazyColumn.intervals.addInterval(size, new LazyInterval(key, typeFn, new ComposableBlock(-632812321, content, true)));
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                List files = this.items;
                // An empty list adds the placeholder item first; the header and a zero-count
                // interval still follow.
                if (files.isEmpty()) {
                    LazyListScope.item(lazyColumn, Panes.emptyWorkspaceItem);
                }
                MutableIntState counter = (MutableIntState) this.state;
                WorkspaceActions header = new WorkspaceActions(this.viewModel, this.context, counter, 2);
                // The header is added on every call, after the placeholder if there is one and
                // before the files.
                LazyListScope.item(lazyColumn, new ComposableBlock(-551706544, header, true));
                MappingFunction fileKeyOf = new MappingFunction(5);
                int fileCount = files.size();
                ItemKeyLambda fileKey = new ItemKeyLambda(fileKeyOf, files, 1);
                ContentTypeFunction fileTypeFn = new ContentTypeFunction(6, files);
                File root = (File) this.extra;
                // counter, context, root, files and viewModel are passed in the same order the
                // constructor above uses.
                ListItemContent fileContent = new ListItemContent(counter, this.context, root, files, this.viewModel);
                // Interval indices run from 0 to fileCount - 1, and fileKey maps each one back
                // into files; for three files the keys come from indices 0, 1 and 2.
                lazyColumn.intervals.addInterval(fileCount, new LazyInterval(fileKey, fileTypeFn, new ComposableBlock(-632812321, fileContent, true)));
                return Unit.INSTANCE;
        }
    }

    /**
     * For kind 0, state is a SnapshotStateList and extra is a ClipboardManager. The casts in invoke depend on this pairing.
     */
    public ListItems(List items, SnapshotStateList expanded, ChatViewModel viewModel, ClipboardManager clipboard, Context context) {
        this.kind = 0;
        this.items = items;
        this.state = expanded;
        this.viewModel = viewModel;
        this.extra = clipboard;
        this.context = context;
    }
}
