/*
 * Renders one row per index for two lazy lists, and the constructor that is used picks kind. state
 * and extra change type with kind: expanded keys and clipboard for kind 0, reload counter and root
 * directory for kind 1. For files, invoke builds callbacks that toast, load the file's UTF-8 text
 * into the view model, and wrap the counter as onChanged. It passes them to a surface around
 * FileItemRow. For chat entries, invoke draws a MessageItem with Panes.messageBubble, or a
 * ToolGroupItem as a toggle button plus one bubble per tool message while open.
 */
package app.agent2;

import android.content.Context;

import app.agent3.ChatMessage;
import app.agent3.ChatViewModel;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function4;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import platform.ClipboardManager;
import androidx.compose.runtime.MutableIntState;
import runtime.Composer;
import androidx.compose.runtime.MutableState;
import material.SurfaceKt;
import androidx.compose.foundation.layout.SizeKt;
import lambdas.ComposableLambdaKt;
import material.ButtonKt;

/**
 * One item of a lazy list, given (scope, index, composer, changed). The message list draws a
 * message, or a run of tool messages collapsed to one line that expands on tap (its key is kept in
 * the expanded list). The file list draws a file row whose tap opens the file and whose menu's 查看
 * shows its text in the files pane.
 */
public final class ListItemContent implements Function4 {
    public final int kind;
    public final List items;
    /**
     * Holds the SnapshotStateList of expanded group keys for kind 0 and the MutableIntState
     * counter for kind 1; invoke casts it according to kind.
     */
    public final Object state;
    public final ChatViewModel viewModel;
    /**
     * Holds the ClipboardManager for kind 0 and the root File for kind 1.
     */
    public final Object extra;
    public final Context context;

    public ListItemContent(List items, SnapshotStateList expanded, ChatViewModel viewModel, ClipboardManager clipboard, Context context) {
        this.kind = 0;
        this.items = items;
        this.state = expanded;
        this.viewModel = viewModel;
        this.extra = clipboard;
        this.context = context;
    }

    /**
     * Same field layout as the other constructor, but the argument order differs: the counter
     * comes first and the files fourth.
     */
    public ListItemContent(MutableIntState counter, Context context, File root, List files, ChatViewModel viewModel) {
        this.kind = 1;
        this.items = files;
        this.state = counter;
        this.viewModel = viewModel;
        this.extra = root;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int index = (Integer) indexArg;
        if (this.kind == 1) {
            File file = (File) this.items.get(index);
            File root = (File) this.extra;
            MutableState expanded = ChatComposables.state(composer, Boolean.FALSE);
            // The row name is the path relative to root, so root /w and file /w/a/b.txt give
            // a/b.txt.
            String name = FilesKt.relativeTo(file, root).getPath();
            String extension = Panes.extensionOf(file.getName());
            Function1 onMessage = message -> {
                ChatComposables.showToast(this.context, (String) message);
                return Unit.INSTANCE;
            };
            Function1 onOpen = opened -> {
                // Reads the whole file as UTF-8 on each open, so a read failure is thrown from
                // this callback.
                this.viewModel.openPreview(FilesKt.readText((File) opened, Charsets.UTF_8), ((File) opened).getName());
                return Unit.INSTANCE;
            };
            Function1 onView = viewed -> new OpenAction(0, (Function2) (text, title) -> {
                // viewedFile receives a Pair ordered as (text, title).
                this.viewModel.viewedFile.setValue(new kotlin.Pair<>((String) text, (String) title));
                return Unit.INSTANCE;
            }, viewed).invoke();
            Function0 onChanged = new CounterIncrementAction((MutableIntState) this.state, 0);
            SurfaceKt.surface(new FileOpenAction(file, onMessage, name, extension, this.context, onOpen), SizeKt.FILL_MAX_WIDTH,
                    false, null, 0L, 0L, 0f, 0f, null, null,
                    ComposableLambdaKt.composableLambda(0, new FileItemRow(file, name, expanded, extension, onMessage, this.context, onView, onChanged), composer),
                    composer, 0, 996);
            return Unit.INSTANCE;
        }
        ChatListItem item = (ChatListItem) this.items.get(index);
        ChatViewModel vm = this.viewModel;
        Function1Copy copy = new Function1Copy(new ClipboardCopyAction((ClipboardManager) this.extra, this.context));
        if (item instanceof MessageItem) {
            ChatMessage message = ((MessageItem) item).message;
            // Only the final index counts as last; in a one-item list, index 0 is both first and
            // last.
            boolean last = index == this.items.size() - 1;
            Panes.messageBubble(vm, message, last, vm.isBusy(), copy, new RegenerateAction(0, vm),
                    new app.ui.chat.ViewModelAction(vm, 5), composer, 0);
            return Unit.INSTANCE;
        }
        List<ChatMessage> tools = ((ToolGroupItem) item).messages;
        SnapshotStateList expanded = (SnapshotStateList) this.state;
        boolean open = expanded.contains(item.key);
        Function0 toggle = () -> {
            // remove returns false when the key is absent, so one tap either collapses or expands,
            // and this path never adds a key twice.
            if (!expanded.remove(item.key)) expanded.add(item.key);
            return Unit.INSTANCE;
        };
        ButtonKt.textButton(toggle, null, false, null, null, null, null, null, null,
                ChatComposables.label((open ? "▾ " : "▸ ") + "调用了 " + tools.size() + " 个工具"), composer, 0);
        if (open) {
            for (ChatMessage message : tools) {
                // Tool bubbles are never passed as last, and they get null for both trailing
                // actions.
                Panes.messageBubble(vm, message, false, vm.isBusy(), copy, null, null, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /** Copy as the functions.Function1 the message bubble hands its text to. */
    static final class Function1Copy implements Function1 {
        final ClipboardCopyAction copy;

        Function1Copy(ClipboardCopyAction copy) {
            this.copy = copy;
        }

        @Override
        public Object invoke(Object text) {
            // Passes the text straight through and returns whatever the copy action returns.
            return copy.invoke(text);
        }
    }
}
