/*
 * Compose content for the preview, settings, sessions, files and chat routes, the message bubble,
 * and the helpers they share. Each pane keeps its UI state in remembered MutableState or
 * MutableIntState values and hands those states to click actions such as VisibilityAction,
 * ChatTask and ServerSaveAction; when an action changes a state, the pane recomposes. Optional
 * parts such as dialogs or the file viewer sit inside startGroup/endGroup pairs, with a separate
 * key for each branch. aboutHeader and messageBubble open restart groups and register restart
 * blocks that hold their arguments. Static helpers split message text into code fences, save
 * snippets, and format names and sizes.
 */
package app.agent2;

import android.content.Context;

import app.agent.AgentSettings;
import app.agent.McpServer;
import app.agent.ProviderConfig;
import app.agent3.ChatMessage;
import app.agent3.ChatSession;
import app.agent3.ChatViewModel;
import app.ui.chat.LabelContent;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import static app.agent2.ChatComposables.column;
import static app.agent2.ChatComposables.colors;
import static app.agent2.ChatComposables.label;
import static app.agent2.ChatComposables.remember;
import static app.agent2.ChatComposables.row;
import static app.agent2.ChatComposables.state;
import static app.agent2.ChatComposables.text;
import static app.agent2.ChatComposables.typography;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import lambdas.ComposableBlock;
import runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.foundation.layout.SizeKt;
import material.TextKt;
import layout.RowScopeInstance;
import ui.ModifierCompanion;
import material.ButtonKt;
import androidx.compose.runtime.MutableState;
import layout.PaddingValuesImpl;
import lazy.LazyDslKt;
import lambdas.ComposableLambdaKt;
import layout.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import text.TextStyle;
import font.FontFamily;
import material.SurfaceKt;
import layout.SpacerKt;
import runtime.RecomposeScope;
import app.ui.chat.ValueCallback;
import app.ui.chat.VisibilityAction;
import app.ui.chat.StateSetter;

/** The panes of the four routes and the preview, the message bubble, and their static contents. */
public final class Panes {
    /**
     * Holds only static members and is never instantiated.
     */
    private Panes() {}

    /**
     * Content blocks built once and shared by every composition; closeButtonContent and
     * CLOSE_ICON, like menuButtonContent and MENU_ICON, are separate instances of the same
     * IconLabelContent kind.
     */
    public static final ComposableBlock closeButtonContent = new ComposableBlock(0, new IconLabelContent(0), false);
    public static final ComposableBlock menuButtonContent = new ComposableBlock(0, new IconLabelContent(9), false);
    public static final ComposableBlock approveButtonContent = label("允许");
    public static final ComposableBlock rejectButtonContent = label("拒绝");
    public static final lambdas.ComposableBlock MENU_ICON = new lambdas.ComposableBlock(0, new IconLabelContent(9), false);
    public static final lambdas.ComposableBlock CLOSE_ICON = new lambdas.ComposableBlock(0, new IconLabelContent(0), false);
    public static final lambdas.ComposableBlock BACK_ICON = new lambdas.ComposableBlock(0, new IconLabelContent(13), false);
    public static final lambdas.ComposableBlock SETTINGS_TITLE = new lambdas.ComposableBlock(0, new IconLabelContent(12), false);
    /**
     * Fixed text labels wrapped as LabelContent kind 2 with no extra argument.
     */
    public static final lambdas.ComposableBlock OK_LABEL = new lambdas.ComposableBlock(0, new LabelContent(2, "确定", null), false);
    public static final lambdas.ComposableBlock CANCEL_LABEL = new lambdas.ComposableBlock(0, new LabelContent(2, "取消", null), false);
    public static final lambdas.ComposableBlock DELETE_SERVER_LABEL = new lambdas.ComposableBlock(0, new LabelContent(2, "删除服务器", null), false);
    public static final ComposableBlock emptyWorkspaceItem = new ComposableBlock(0, new LabelContent(2, "工作区还是空的", null), false);
    static final lambdas.ComposableBlock copyLabel = new lambdas.ComposableBlock(0, new LabelContent(2, "复制", null), false);
    public static final ComposableBlock LIST_FOOTER = new ComposableBlock(0, new LabelContent(2, " ", null), false);

    // ---- panes ----

    /** The preview: a bar with its title, reload, open in the browser and close, then the page. */
    public static void PreviewPane(String html, String title, File baseDir, Function0 onClose, Composer composer, int changed) {
        // Reload counter, remembered so it keeps its value across recompositions; the reload
        // button's CounterIncrementAction receives it.
        MutableIntState reloads = (MutableIntState) remember(composer, () -> SnapshotIntStateKt.mutableIntStateOf(0));
        // Reading the value here ties this pane to the counter, so a change recomposes it.
        int reload = reloads.getIntValue();
        column(composer, SizeKt.FILL_MAX_SIZE, () -> {
            row(composer, SizeKt.FILL_MAX_WIDTH, () -> {
                // Weight 1 gives the title all the width the three buttons leave.
                TextKt.text(title, RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        typography(composer).titleMedium, composer, 0, 0, 55288);
                ButtonKt.iconButton(new CounterIncrementAction(reloads, 1), null, false, null, null, new ComposableBlock(0, new IconLabelContent(1), false), composer, 0, 28);
                // This constructor selects OpenAction kind 1, which writes the HTML to a cache
                // file and opens it.
                ButtonKt.iconButton(new OpenAction(layout.RowScopeInstance.INSTANCE, composer.context, html), null, false, null, null,
                        new ComposableBlock(0, new IconLabelContent(2), false), composer, 0, 28);
                ButtonKt.iconButton(onClose, null, false, null, null, closeButtonContent, composer, 0, 28);
            });
            // The group key is the reload count, so a new count yields a different group and the
            // web view below is built again.
            composer.startGroup(reload);
            // Weight 1 gives the view all the height below the bar.
            ui.AndroidViewKt.androidView(new ValueCallback(5, baseDir, html), RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), composer);
            composer.endGroup(false);
        });
    }

    /** Settings: its bar with the way back, the sections, and the provider and MCP dialogs while open. */
    public static void SettingsPane(ChatViewModel vm, Function0 onBack, Composer composer, int changed) {
        AgentSettings settings = vm.config;
        Context context = composer.context;
        // The coroutine scope is remembered on the main dispatcher so work launched from the
        // sections outlives a single recomposition.
        ContextScope scope = (ContextScope) remember(composer, () -> new ContextScope(kotlinx.coroutines.Dispatchers.getMain()));
        // editProvider holds the provider being edited, or null; addProvider is true while a new
        // one is being added. editMcp and addMcp play the same roles for MCP servers.
        MutableState editProvider = state(composer, null);
        MutableState addProvider = state(composer, Boolean.FALSE);
        MutableState testing = state(composer, Boolean.FALSE);
        MutableState testMessage = state(composer, null);
        MutableState editMcp = state(composer, null);
        MutableState addMcp = state(composer, Boolean.FALSE);
        column(composer, SizeKt.FILL_MAX_SIZE, () -> {
            new FormControls(onBack, 1).invoke(composer, 0);
            ChatComposables.box(composer, RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), () ->
                    new SettingsSections(settings, vm, scope, editProvider, addProvider, testing, testMessage, context, editMcp, addMcp)
                            .invoke(new PaddingValuesImpl(12, 0, 12, 0), composer, 0));
            ProviderConfig provider = (ProviderConfig) editProvider.getValue();
            // The provider dialog shows when either an existing provider is selected or the add
            // flag is set.
            if (provider != null || (Boolean) addProvider.getValue()) {
                // Each branch has its own group key, -2001 here and -2002 for the empty branch, so
                // opening or closing the dialog keeps the groups that follow aligned.
                composer.startGroup(-2001);
                boolean isNew = provider == null;
                // A new provider is shown as a draft with a random UUID id and empty fields.
                ProviderConfig shown = isNew ? new ProviderConfig(java.util.UUID.randomUUID().toString(), "", "", "", new ArrayList<>(), "") : provider;
                // The dismiss action receives both states that control the dialog; the ChatTask
                // extra is null for a new provider.
                ChatComposables.providerDialog(shown, isNew, new VisibilityAction(editProvider, addProvider, 0),
                        new ServerSaveAction(settings, vm, editProvider, addProvider, 2),
                        isNew ? null : new ChatTask(settings, shown, vm, editProvider), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-2002);
                composer.endGroup(false);
            }
            // Same pattern as the provider dialog, with keys -2003 and -2004.
            McpServer server = (McpServer) editMcp.getValue();
            if (server != null || (Boolean) addMcp.getValue()) {
                composer.startGroup(-2003);
                boolean isNew = server == null;
                McpServer shown = isNew ? new McpServer(java.util.UUID.randomUUID().toString(), "", "", "", true) : server;
                ChatComposables.mcpServerDialog(shown, isNew, new VisibilityAction(editMcp, addMcp, 0),
                        new ServerSaveAction(settings, vm, editMcp, addMcp, 1),
                        isNew ? null : new ChatTask(settings, vm, shown, editMcp), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroup(-2004);
                composer.endGroup(false);
            }
        });
    }

    /** The sessions: a bar with the count and 新建会话, the list, and the rename dialog while open. */
    public static void SessionsPane(ChatViewModel vm, Composer composer, int changed) {
        // The rename dialog is shown for the session held here; null means no dialog.
        MutableState renameTarget = state(composer, null);
        MutableState renameText = state(composer, "");
        Context context = composer.context;
        column(composer, SizeKt.FILL_MAX_SIZE, () -> {
            // ScreenContent kind 7 draws the sessions bar above the list.
            new app.ui.chat.ScreenContent(vm, 7).invoke(composer, 0);
            // Weight 1 lets the list take the height left between the bar and any dialog.
            LazyDslKt.lazyColumn(RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), null, null, false, null, null, null, false,
                    new SessionListContent(vm, context, renameTarget, renameText)::invoke,
                    composer, 0, 250);
            ChatSession session = (ChatSession) renameTarget.getValue();
            if (session != null) {
                composer.startGroup(-2005);
                // Dismissing pairs renameTarget with a false state created inside this group.
                VisibilityAction dismiss = new VisibilityAction(renameTarget, state(composer, Boolean.FALSE), 0);
                // The confirm content runs a ChatTask built from vm, session, renameText and
                // renameTarget, and the other button reuses dismiss.
                material.AlertDialogKt.alertDialog(dismiss,
                        lambdas.ComposableLambdaKt.composableLambda(0, new FormControls(new ChatTask(vm, session,
                                renameText, renameTarget), 2), composer),
                        lambdas.ComposableLambdaKt.composableLambda(0, new FormControls(dismiss, 4), composer),
                        ComposableLambdaKt.composableLambda(0, new IconLabelContent(8), composer),
                        ComposableLambdaKt.composableLambda(0, (Function2) (c, ch) -> {
                            // The field edits renameText through StateSetter; session.title is
                            // passed as a further argument.
                            ChatComposables.labeledTextField("标题", (String) renameText.getValue(), new StateSetter(renameText, 0),
                                    session.title, false, false, false, false, 0, null, (Composer) c, 0, 0);
                            return Unit.INSTANCE;
                        }, composer), composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-2006);
                composer.endGroup(false);
            }
        });
    }

    /** The workspace files: a bar with count and size, the actions and the list, or the text of a file being read. */
    public static void FilesPane(ChatViewModel vm, Composer composer, int changed) {
        // Change counter; reading it at the next step subscribes the pane, so actions that bump it
        // recompose the pane and rescan the workspace.
        MutableIntState counter = (MutableIntState) remember(composer, () -> SnapshotIntStateKt.mutableIntStateOf(0));
        MutableState clearing = state(composer, Boolean.FALSE);
        // Remembers the view model's viewedFile state, whose value is a Pair of the file's text
        // (first) and name (second), or null.
        MutableState reading = (MutableState) remember(composer, () -> vm.viewedFile);
        Context context = composer.context;
        File root = vm.tools.getWorkspaceDir();
        counter.getIntValue();
        ArrayList<File> files = new ArrayList<>();
        // Fills files starting at the workspace root, with a starting argument of 0.
        vm.collectFiles(files, root, 0);
        long total = 0;
        // Only regular files add to the total, so a folder entry counts as 0. Files of 1000 and 24
        // bytes give 1024, shown as 1.0 KB.
        for (File f : files) if (f.isFile()) total += f.length();
        // Copied into a local that never changes, so the lambdas below can capture it.
        long size = total;
        kotlin.Pair file = (kotlin.Pair) reading.getValue();
        column(composer, SizeKt.FILL_MAX_SIZE, () -> {
            // With a file open, only the viewer is drawn and the list is skipped.
            if (file != null) {
                composer.startGroup(-2007);
                ServerFormScreen bar = new ServerFormScreen((String) file.getSecond(),
                        new VisibilityAction(reading, state(composer, Boolean.FALSE), 0), context, (String) file.getFirst(),
                        reading);
                bar.invoke(composer, 0);
                // The text scrolls vertically within the height left under the bar and uses a
                // monospace copy of bodySmall.
                column(composer, ScrollKt.verticalScroll(RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), ScrollKt.rememberScrollState(composer)), () ->
                        TextKt.text((String) file.getFirst(), PaddingKt.padding(ModifierCompanion.INSTANCE, 12, 8), 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(typography(composer).bodySmall, 0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L,
                                        null, null, 16777183), composer, 0, 0, 65532));
                composer.endGroup(false);
                // This return leaves only the column's content lambda, after its group has been
                // closed.
                return;
            }
            composer.startGroup(-2008);
            new FilesTopBar(files, size, counter, clearing).invoke(composer, 0);
            // The clear confirmation is shown while clearing is true.
            if ((Boolean) clearing.getValue()) {
                composer.startGroup(-2009);
                material.AlertDialogKt.alertDialog(new VisibilityAction(clearing, 17),
                        ComposableLambdaKt.composableLambda(0, (Function2) (c, ch) -> {
                            // The 清空 button runs a ChatTask holding root, context, clearing and
                            // counter.
                            ButtonKt.textButton(new ChatTask(root, context, clearing, counter), null, false,
                                    null, null, null, null, null, null, label("清空"), (Composer) c, 0);
                            return Unit.INSTANCE;
                        }, composer),
                        ComposableLambdaKt.composableLambda(0, (Function2) (c, ch) -> {
                            ButtonKt.textButton(new VisibilityAction(clearing, 17), null, false, null, null, null, null, null, null,
                                    label("取消"), (Composer) c, 0);
                            return Unit.INSTANCE;
                        }, composer),
                        null, ComposableLambdaKt.composableLambda(0, new FileSummaryContent(files, size, 1), composer), composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-2010);
                composer.endGroup(false);
            }
            // The list fills the rest of the height and gets the counter, so its actions can
            // trigger a rescan.
            ChatComposables.box(composer, RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), () ->
                    new FileListContent(counter, context, root, files, vm).invoke(new PaddingValuesImpl(0, 0, 0, 0), composer, 0));
            composer.endGroup(false);
        });
    }

    /** The chat route. */
    public static void ChatPane(ChatViewModel vm, Function0 onSettings, Function0 onSessions, Function1 onBottomBar, Composer composer, int changed) {
        // Passes the arguments and changed flags to chatScreen unchanged.
        ChatComposables.chatScreen(vm, onSettings, onSessions, onBottomBar, composer, changed);
    }

    /** The logo: a square in the primary colour with "her" on it. */
    public static void Logo(int size, Composer composer, int changed) {
        // size sets both sides of the square surface; the text is drawn in the background colour
        // on the primary colour.
        SurfaceKt.surface(SizeKt.size(ModifierCompanion.INSTANCE, size), null, colors(composer).primary, 0L, 0f, 0f, null,
                ComposableLambdaKt.composableLambda(0, (Function2) (c, ch) -> {
                    text((Composer) c, "her", typography((Composer) c).labelSmall, colors((Composer) c).background);
                    return Unit.INSTANCE;
                }, composer), composer, 0, 122);
    }

    /** A section heading of the about card: the logo and the app's name and version. */
    public static void aboutHeader(int size, Composer composer, int changed) {
        // Restart group; endRestartGroup below must close it.
        composer.startRestartGroup(-1402374301);
        row(composer, null, () -> {
            Logo(size, composer, 0);
            SpacerKt.spacer(composer, SizeKt.width(ModifierCompanion.INSTANCE, 10));
            text(composer, "her · " + appVersion(composer.context), typography(composer).titleMedium, 0L);
        });
        // A non-null scope means this header can be recomposed alone, and the registered
        // AboutHeaderRestart repeats the call with the same size.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new AboutHeaderRestart(size, changed);
    }

    static String appVersion(Context context) {
        try {
            // versionName may be null; that case and any exception, such as a package that is not
            // found, both give "1.0".
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "1.0";
        } catch (Exception e) {
            return "1.0";
        }
    }

    /**
     * One message: role, text, reasoning, tool call and result, error and tokens; copy hands the text
     * to onValue; the last assistant message can be regenerated (primary) and a running one stopped
     * (secondary).
     */
    public static void messageBubble(ChatViewModel vm, ChatMessage message, boolean isLast, boolean busy, Function1 onValue,
            Function0 primary, Function0 secondary, Composer composer, int changed) {
        composer.startRestartGroup(-1402374302);
        // Only role "user" gets primaryContainer; every other role, tool included, uses surface.
        boolean user = "user".equals(message.role);
        SurfaceKt.surface(PaddingKt.padding(SizeKt.FILL_MAX_WIDTH, 0f, 4, 1), null,
                user ? colors(composer).primaryContainer : colors(composer).surface, 0L, 0f, 0f, null, ComposableLambdaKt.composableLambda(0, (Function2) (cc, ch) -> {
                    column(composer, PaddingKt.padding(ModifierCompanion.INSTANCE, 10, 6), () -> {
                        // A tool message shows its toolName after the separator; a null toolName
                        // would appear as the text "null".
                        String who = user ? "你" : "tool".equals(message.role) ? "工具 · " + message.toolName : "her";
                        text(composer, who, typography(composer).labelMedium, colors(composer).onSurfaceVariant);
                        // reasoning must not be null, since isEmpty is called on it directly.
                        if (!message.reasoning.isEmpty()) text(composer, message.reasoning, typography(composer).bodySmall, colors(composer).onSurfaceVariant);
                        // The tool part appears only when toolName is set; a missing toolArgs or
                        // toolResult is shown as an empty string, and blocked picks the prefix.
                        if (message.toolName != null) {
                            text(composer, message.toolArgs == null ? "" : message.toolArgs, typography(composer).bodySmall, colors(composer).onSurfaceVariant);
                            text(composer, (message.blocked ? "已拒绝：" : "结果：") + (message.toolResult == null ? "" : message.toolResult),
                                    typography(composer).bodyMedium, 0L);
                        }
                        // blocks returns plain strings and CodeBlock items in the order they
                        // appear in the text.
                        for (Object block : blocks(message.text)) {
                            if (block instanceof CodeBlock) {
                                CodeBlock code = (CodeBlock) block;
                                SurfaceKt.surface(SizeKt.FILL_MAX_WIDTH, null, colors(composer).surfaceVariant, 0L, 0f, 0f, null,
                                        ComposableLambdaKt.composableLambda(0, (Function2) (c2, ch2) -> {
                                            text(composer, code.code, TextStyle.copy(typography(composer).bodySmall, 0L, 0L, null, FontFamily.MONOSPACE, 0L, 0L, null,
                                                    null, 16777183), 0L);
                                            row(composer, null, () -> {
                                                // Copying a code block builds a message with the
                                                // same id and role whose text is only the code, so
                                                // onValue receives just that code.
                                                material.ButtonKt.textButton(new ValueSubmitAction(onValue, new ChatMessage(message.id, message.role,
                                                        code.code, "", new ArrayList<>(), null, null, null, null, null, false, false, null, null, null), 0),
                                                        null, null, null, null, null, null, null, null, copyLabel, composer, 0);
                                                // The snippet action gets the block's lang and code
                                                // and calls back into saveSnippet with a name and a
                                                // body.
                                                ButtonKt.textButton(new SnippetActionLambda((Function2) (name, body) -> saveSnippet(vm, composer.context,
                                                        (String) name, (String) body), code.lang, code.code, 0), null, false, null, null, null,
                                                        null, null, null, label("存为片段"), composer, 0);
                                            });
                                            return Unit.INSTANCE;
                                        }, composer), composer, 0, 122);
                            } else if (!((String) block).trim().isEmpty()) {
                                // Segments that are only whitespace are skipped, and the rest are
                                // trimmed.
                                text(composer, ((String) block).trim(), null, 0L);
                            }
                        }
                        if (message.streaming) text(composer, "…", null, 0L);
                        // The error line uses the error colour and shows only when error is set.
                        if (message.error != null) text(composer, "失败 · " + message.error, typography(composer).bodySmall, colors(composer).error);
                        row(composer, null, () -> {
                            if (message.tokens != null) text(composer, message.tokens + " tokens", typography(composer).labelSmall, colors(composer).onSurfaceVariant);
                            // Copy is offered only when the message has text.
                            if (!message.text.isEmpty()) {
                                material.ButtonKt.textButton(new ValueSubmitAction(onValue, message, 0), null, null, null, null, null, null,
                                        null, null, copyLabel, composer, 0);
                            }
                            // 重新生成 and 停止 are mutually exclusive through busy, and both appear
                            // only on the last message.
                            if (isLast && !busy && primary != null) {
                                material.ButtonKt.textButton(primary, null, null, null, null, null, null, null, null,
                                        new lambdas.ComposableBlock(0, new LabelContent(2, "重新生成", null), false), composer, 0);
                            }
                            if (isLast && busy && secondary != null) {
                                material.ButtonKt.textButton(secondary, null, null, null, null, null, null, null, null,
                                        new lambdas.ComposableBlock(0, new LabelContent(2, "停止", null), false), composer, 0);
                            }
                        });
                    });
                    return Unit.INSTANCE;
                }, composer), composer, 0, 122);
        RecomposeScope scope = composer.endRestartGroup();
        // Keeps every argument, so the bubble can be recomposed without its parent.
        if (scope != null) scope.block = new MessageBubbleRestart(vm, message, isLast, busy, onValue, primary, secondary, changed);
    }

    /** The text split into plain text and fenced code blocks. */
    static java.util.List<Object> blocks(String text) {
        java.util.List<Object> out = new ArrayList<>();
        // Limit -1 keeps trailing empty parts, so even indices are always outside fences and odd
        // indices inside. For example, "a```py\nx\n```b" splits into "a", "py\nx\n", "b".
        String[] parts = text.split("```", -1);
        for (int i = 0; i < parts.length; i++) {
            // An odd last part is an unclosed fence: it is put back behind its ``` and kept as
            // plain text. "a```py" gives "a" and "```py".
            if (i % 2 == 0 || i == parts.length - 1) {
                out.add(i % 2 == 0 ? parts[i] : "```" + parts[i]);
            } else {
                // The first line is the language, "py" in the example, with the rest as code; with
                // no newline the language is "" and the whole part is code.
                int newline = parts[i].indexOf('\n');
                String lang = newline < 0 ? "" : parts[i].substring(0, newline).trim();
                String code = newline < 0 ? parts[i] : parts[i].substring(newline + 1);
                // Only one trailing newline is dropped, so "x\n" becomes "x".
                out.add(new CodeBlock(lang, code.endsWith("\n") ? code.substring(0, code.length() - 1) : code));
            }
        }
        return out;
    }

    /** Saves a code block as <workspace>/snippets/<name>. */
    static Object saveSnippet(ChatViewModel vm, Context context, String name, String body) {
        // Files go to the snippets folder of the workspace under the given name.
        File file = new File(new File(vm.tools.getWorkspaceDir(), "snippets"), name);
        // Creates snippets and any missing parents before the write.
        file.getParentFile().mkdirs();
        // Replaces any existing file of that name; a write error propagates before the toast.
        FilesKt.writeText(file, body, Charsets.UTF_8);
        ChatComposables.showToast(context, "已保存 snippets/" + name);
        return Unit.INSTANCE;
    }

    /** The lower-case text after the last '.', or "". */
    public static String extensionOf(String name) {
        // Uses the last dot, so "a.tar.GZ" gives "gz" and ".bashrc" gives "bashrc".
        int dot = name.lastIndexOf('.');
        // A name ending in a dot gives "", and Locale.ROOT keeps lowercasing independent of the
        // device language.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static String formatSize(long bytes) {
        // Below 1024 the exact byte count is shown, e.g. 512 B.
        if (bytes < 1024) return bytes + " B";
        // 1536 bytes gives 1.5 KB; Locale.ROOT always uses a dot as the decimal separator.
        if (bytes < 1024 * 1024) return String.format(Locale.ROOT, "%.1f KB", bytes / 1024.0);
        // Anything from 1048576 bytes up is shown in MB, e.g. 1048576 gives 1.0 MB.
        return String.format(Locale.ROOT, "%.1f MB", bytes / (1024.0 * 1024.0));
    }
}
