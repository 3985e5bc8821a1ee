/*
 * Most composables here emit a Column, Row or Box through layout. layout opens the groups and the
 * node, runs the content Runnable inside them, then closes everything with endLayout. remember and
 * state keep values in the composer slot at the call's position; that is how drafts, scroll
 * position and dialog fields survive recomposition. chatScreen builds the chat route from
 * ChatTopBar, a button row, PreviewBanner, MessageList and ChatInput, and adds the approval dialog
 * while the view model holds a pending approval. Restartable composables give their scope a
 * restart object that carries their arguments, so the scope can redraw them on their own. The
 * dialogs seed field states from the model object they receive and hand the edited result to
 * onSave.
 */
package app.agent2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;

import app.agent.McpServer;
import app.agent.ProviderConfig;
import app.agent3.ChatMessage;
import app.agent3.ChatViewModel;
import app.tools.RiskLevel;
import app.ui.chat.LabelContent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import runtime.Composer;
import measure.MeasurePolicy;
import runtime.CompositionLocalMap;
import lambdas.ComposableBlock;
import measure.LayoutKt;
import runtime.Applier;
import runtime.ComposeNodeKt;
import node.ComposeUiNodeSetters;
import runtime.SkippableUpdater;
import groups.GroupHelpers;
import layout.ColumnKt;
import layout.Arrangement;
import ui.Alignment;
import layout.RowKt;
import layout.BoxKt;
import text.TextStyle;
import material.TextKt;
import material.Typography;
import material.LocalTypography;
import material.ColorScheme;
import material.LocalColorScheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import material.ButtonKt;
import androidx.compose.foundation.layout.SizeKt;
import layout.RowScopeInstance;
import ui.ModifierCompanion;
import lambdas.ComposableLambdaKt;
import runtime.RecomposeScope;
import material.AppBarKt;
import material.SurfaceKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import platform.ClipboardManager;
import platform.AndroidClipboardManager;
import lazy.LazyListState;
import lazy.LazyDslKt;
import androidx.compose.foundation.layout.PaddingKt;
import material.SwitchKt;
import material.IconKt;
import icons.ImageVector;
import layout.SpacerKt;
import icons.Icons;
import app.common.Storage;
import app.ui.chat.ValueCallback;
import app.ui.chat.StateSetter;

/**
 * The chat screen's composables, the settings widgets and dialogs, their static contents, and
 * small helpers. Each layout goes through the same inline Column/Row/Box sequence the other files
 * use.
 */
public final class ChatComposables {
    private ChatComposables() {}

    // ---- layout helpers ----

    /** An inline layout as the compiler writes it: groups, node, policy, modifier, then content. */
    public static void layout(Composer composer, int key, MeasurePolicy policy, Object modifier, Runnable content) {
        // Two groups open here, the caller's key and then -1323940314. endLayout closes them
        // together with the node, so content must leave the group stack balanced.
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(-1323940314);
        // Captured before startNode so the hash and locals belong to this layout's position.
        int hash = composer.compoundKeyHash;
        CompositionLocalMap locals = composer.currentCompositionLocalScope();
        ComposableBlock materializer = LayoutKt.materializerOf(modifier);
        if (!(composer.applier instanceof Applier)) {
            ComposeNodeKt.invalidApplier();
            throw null;
        }
        composer.startNode();
        // On first composition a new node comes from the constructor; afterwards the existing node
        // is reused and only the setters below run again.
        if (composer.inserting) {
            composer.createNode(ComposeUiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_MEASURE_POLICY, policy);
        ComposeNodeKt.set(composer, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, locals);
        // The key hash is written only when inserting or when the remembered value differs from
        // the current hash.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            ComposeNodeKt.updateCompositeKeyHash(hash, composer, hash, ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH);
        }
        ComposeNodeKt.invokeComposable(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
        // Content runs after the node is set up, so whatever it emits becomes this node's
        // children.
        content.run();
        // These flags follow the same pattern as the four endGroup calls that ApprovalContent uses
        // to close its inline row.
        GroupHelpers.endLayout(composer, false, true, false, false);
    }

    public static void column(Composer composer, Object modifier, Runnable content) {
        // The same key as the inline column in ApprovalContent, with children stacked from the top
        // and aligned to the start.
        layout(composer, -483455358, ColumnKt.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer), modifier, content);
    }

    public static void row(Composer composer, Object modifier, Runnable content) {
        // Children are laid out from the start and centered vertically.
        layout(composer, 693286680, RowKt.rowMeasurePolicy(Arrangement.START, Alignment.CENTER_VERTICALLY, composer), modifier, content);
    }

    public static void box(Composer composer, Object modifier, Runnable content) {
        // Children are placed at the top start of the box.
        layout(composer, 733328855, BoxKt.boxMeasurePolicy(Alignment.TOP_START, false, composer), modifier, content);
    }

    public static void text(Composer composer, String text, TextStyle style, long color) {
        TextKt.text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
    }

    public static Typography typography(Composer composer) {
        // Reads the typography local as provided at the caller's position.
        return (Typography) composer.consume(LocalTypography.CURRENT);
    }

    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(LocalColorScheme.CURRENT);
    }

    /** remember { init() } */
    public static Object remember(Composer composer, Supplier<Object> init) {
        // Slots are positional: the value belongs to this call's place in the composition, so
        // callers must run remember in the same order every time. init runs only while the slot
        // still holds Composer.EMPTY, which is the first composition at that position.
        Object value = composer.rememberedValue();
        if (value == Composer.EMPTY) {
            value = init.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** remember { mutableStateOf(initial) } */
    public static MutableState state(Composer composer, Object initial) {
        // With structural equality, setting a value equal to the current one does not count as a
        // change.
        return (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** A label for a button's RowScope content. */
    public static ComposableBlock label(String text) {
        return new ComposableBlock(0, new LabelContent(2, text, null), false);
    }

    /** A selectable chip: filled when selected. */
    public static void choice(Composer composer, String label, boolean selected, Runnable onClick) {
        // Adapts the Runnable to the Function0 returning Unit that the button calls.
        Function0 action = () -> {
            onClick.run();
            return Unit.INSTANCE;
        };
        // A selected chip is a filled button and an unselected one a text button, both with the
        // same label and action.
        if (selected) {
            ButtonKt.button(action, null, false, null, null, null, null, null, null, label(label), composer, 0, 500);
        } else {
            ButtonKt.textButton(action, null, false, null, null, null, null, null, null, label(label), composer, 0);
        }
    }

    // ---- static contents ----

    public static final ComposableBlock sendButtonIcon = new ComposableBlock(0, new WordIcon("发送"), false);
    /**
     * These contents are built once when the class loads and are shared by every composition.
     */
    public static final ComposableBlock editIconContent = new ComposableBlock(0, new IconLabelContent(14), false);
    public static final ComposableBlock saveLabel = label("保存");
    public static final ComposableBlock addProviderLabel = label("添加供应商");
    public static final ComposableBlock deleteProviderLabel = label("删除供应商");
    public static final ComposableBlock connectMcpLabel = label("连接并刷新");
    public static final ComposableBlock showFloatingBallLabel = label("立即显示悬浮窗");
    public static final ComposableBlock addMcpServerLabel = label("添加 MCP 服务器");

    /** An IconButton content that is a word. */
    static final class WordIcon implements Function2 {
        final String word;

        WordIcon(String word) {
            this.word = word;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // The word uses the default text style in the theme's primary color.
            text((Composer) composer, word, null, colors((Composer) composer).primary);
            return Unit.INSTANCE;
        }
    }

    // ---- the chat screen ----

    /** The chat route: top bar, last-page banner, messages, approval dialog and the input. */
    public static void chatScreen(ChatViewModel vm, Function0 onSettings, Function0 onSessions, Function1 onBottomBar, Composer composer, int changed) {
        composer.startRestartGroup(-1402374290);
        // The column fills the screen and composes its children top to bottom in this order.
        column(composer, SizeKt.FILL_MAX_SIZE, () -> {
            ChatTopBar(vm, composer, 0);
            row(composer, null, () -> {
                choice(composer, "设置", false, () -> onSettings.invoke());
                choice(composer, "会话", false, () -> onSessions.invoke());
                ViewModelActionButton(composer, "新对话", new app.ui.chat.ViewModelAction(vm, 8));
            });
            PreviewBanner(vm, composer, 0);
            box(composer, RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), () -> MessageList(vm, onBottomBar, composer, 0));
            // The two branches open groups with different keys, and the empty group in the else
            // branch keeps the group count equal. Showing or hiding the dialog therefore does not
            // shift the slots of ChatInput below it.
            if (vm.getPendingApproval() != null) {
                composer.startGroup(-1001);
                app.agent3.PendingApproval approval = vm.getPendingApproval();
                // Both ApprovalContent instances wrap the same approval: kind 0 draws the title
                // line, kind 1 the risk row and summary.
                material.AlertDialogKt.alertDialog(new app.ui.chat.ViewModelAction(vm, 7),
                        ComposableLambdaKt.composableLambda(0, new app.ui.chat.ScreenContent(vm, 4), composer), ComposableLambdaKt.composableLambda(0, new app.ui.chat.ScreenContent(vm, 5), composer),
                        ComposableLambdaKt.composableLambda(0, new ApprovalContent(approval, 0), composer), ComposableLambdaKt.composableLambda(0, new ApprovalContent(approval, 1), composer),
                        composer);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1002);
                composer.endGroup(false);
            }
            ChatInput(vm, composer, 0);
        });
        RecomposeScope scope = composer.endRestartGroup();
        // The restart object stores every argument and the changed flags, so the scope can call
        // chatScreen again on its own.
        if (scope != null) scope.block = new ComposableRestart(vm, onSettings, onSessions, onBottomBar, changed, 0);
    }

    private static void ViewModelActionButton(Composer composer, String label, Function0 action) {
        ButtonKt.textButton(action, null, false, null, null, null, null, null, null, label(label), composer, 0);
    }

    /** The top bar of the chat: logo, session title, permission mode and model. */
    public static void ChatTopBar(ChatViewModel vm, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1402374291);
        // The bar's content comes from ScreenContent kind 3, on the scheme's surface color.
        AppBarKt.topAppBar(ComposableLambdaKt.composableLambda(0, new app.ui.chat.ScreenContent(vm, 3), composer), null, null, null, null,
                ButtonKt.topAppBarColors(colors(composer).surface, composer), composer, 0, 86);
        RecomposeScope scope = composer.endRestartGroup();
        // Restart kind 3 redraws only the top bar.
        if (scope != null) scope.block = new ChatPartRestart(vm, changed, 3);
    }

    /** The last page's banner (ScreenContent 2), while there is one; a tap reopens the page. */
    public static void PreviewBanner(ChatViewModel vm, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1402374292);
        // As with the dialog, the empty group in the other branch keeps the structure the same
        // whether or not a page is open.
        if (vm.getPreviewUrl() != null) {
            composer.startGroup(-1003);
            SurfaceKt.surface(new app.ui.chat.ViewModelAction(vm, 2), SizeKt.FILL_MAX_WIDTH, false, null, colors(composer).primaryContainer, 0L, 0f, 0f,
                    null, null, ComposableLambdaKt.composableLambda(0, new app.ui.chat.ScreenContent(vm, 2), composer), composer, 0, 996);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1004);
            composer.endGroup(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new ChatPartRestart(vm, changed, 2);
    }

    /** The messages as ChatPartRestart 0 restarts them: it holds no pane callback, so none hears the list reach the bottom. */
    public static void MessageList(ChatViewModel vm, runtime.Composer composer, int changed) {
        // The callback ignores its value and returns Unit.
        MessageList(vm, value -> Unit.INSTANCE, composer, changed);
    }

    /** The messages, a run of tool messages grouped under one key; onBottomBar hears TRUE when the list is back at the bottom. */
    public static void MessageList(ChatViewModel vm, Function1 onBottomBar, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1402374293);
        List<ChatListItem> items = new ArrayList<>();
        List<ChatMessage> tools = new ArrayList<>();
        // Consecutive tool messages are collected and flushed as one group when a non-tool message
        // or the end of the list arrives. Roles user, tool, tool, assistant, tool give four items:
        // user, a group of two, assistant, a group of one.
        for (ChatMessage message : vm.messages) {
            if ("tool".equals(message.role)) {
                tools.add(message);
                continue;
            }
            if (!tools.isEmpty()) {
                // A copy, because tools is cleared and reused for the next run.
                items.add(new ToolGroupItem(new ArrayList<>(tools)));
                tools.clear();
            }
            items.add(new MessageItem(message));
        }
        // The trailing run can keep the list itself, since nothing reuses it afterwards.
        if (!tools.isEmpty()) items.add(new ToolGroupItem(tools));
        Context context = composer.context;
        // The remember and state calls from here on must keep this order and run on every
        // composition, because each reads the slot at its own position.
        SnapshotStateList expanded = (SnapshotStateList) remember(composer, () -> SnapshotStateKt.toMutableStateList(androidx.compose.runtime.SnapshotStateKt.mutableStateListOf()));
        ClipboardManager clipboard = (ClipboardManager) remember(composer, () -> new AndroidClipboardManager(context));
        LazyListState listState = (LazyListState) remember(composer, LazyListState::new);
        Function1 builder = new ListItems(items, expanded, vm, clipboard, context);
        LazyDslKt.lazyColumn(SizeKt.FILL_MAX_SIZE, listState, null, false, null, null, null, false, builder, composer, 0, 250);
        // The list follows new messages while it is at the bottom; scrolled up, 到最新 jumps back.
        int[] shown = (int[]) remember(composer, () -> new int[] {-1});
        ContextScope launcher = (ContextScope) remember(composer, () -> new ContextScope(kotlinx.coroutines.Dispatchers.getMain()));
        MutableState following = state(composer, Boolean.TRUE);
        MutableState atBottom = state(composer, Boolean.TRUE);
        // Recomputed on each composition from the list state, then compared with the last value
        // kept in atBottom.
        Boolean bottom = (Boolean) new ListPositionSupplier(listState, 0).invoke();
        // The follow job launches only when the bottom state flips, not on every composition, and
        // it receives the callback along with both states.
        if (!bottom.equals(atBottom.getValue())) {
            atBottom.setValue(bottom);
            BuildersKt.launch(launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FollowBottomJob(onBottomBar, atBottom, following, null));
        }
        // Counts items, not messages. A tool message that joins the run at the end leaves the
        // count unchanged and causes no scroll. A new user message after three items moves the
        // count from 3 to 4 and scrolls while following is true.
        if (shown[0] != items.size()) {
            shown[0] = items.size();
            // The scroll job gets its own state list built from the current items.
            if ((Boolean) following.getValue()) BuildersKt.launch(launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollListJob(listState, SnapshotStateKt.toMutableStateList(items), null));
        }
        // The jump button appears only while the list is off the bottom; its paired groups keep
        // the structure stable like the other branches.
        if (!bottom) {
            composer.startGroup(-1011);
            ButtonKt.textButton(new JumpToLatestAction(onBottomBar, launcher, following, listState, SnapshotStateKt.toMutableStateList(items)), null, false,
                    null, null, null, null, null, null, label("到最新"), composer, 0);
            composer.endGroup(false);
        } else {
            composer.startGroup(-1012);
            composer.endGroup(false);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new ChatPartRestart(vm, changed, 0);
    }

    /** The input: draft, attached images, send (ChatTask 0), stop and attach. */
    public static void ChatInput(ChatViewModel vm, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1402374294);
        // draft, images and sent are created once and handed to ChatTask, which is remembered as
        // well, so the same task object keeps seeing these states.
        MutableState draft = state(composer, "");
        MutableState images = state(composer, CollectionsKt.emptyList());
        MutableState sent = state(composer, Boolean.FALSE);
        Context context = composer.context;
        Function0 send = (Function0) remember(composer, () -> new ChatTask(vm, draft, images, sent));
        // The stop action is rebuilt on each composition, while send and attach are remembered.
        Function0 stop = new app.ui.chat.ViewModelAction(vm, 5);
        // The picker's callback writes the chosen images into the images state that the bar reads
        // below.
        Function0 attach = (Function0) remember(composer, () -> Storage.imagePicker(context, new ValueCallback(context, images)));
        List<String> attached = (List<String>) images.getValue();
        // Input is enabled only while the view model is not busy; no selection callback is passed.
        ChatInputBar((String) draft.getValue(), new StateSetter(draft, 0), attached, null, !vm.isBusy(), send, attach, stop, composer, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new ChatPartRestart(vm, changed, 1);
    }

    /** The input bar: attachments, the text field with its send button, then attach and stop. */
    public static void ChatInputBar(String text, Function1 onValueChange, List images, Function1 onSelect, boolean enabled,
            Function0 onSend, Function0 onAttach, Function0 onStop, Composer composer, int changed) {
        composer.startRestartGroup(-1402374295);
        column(composer, SizeKt.FILL_MAX_WIDTH, () -> {
            // A null list counts as having no attachments.
            if (images != null && !images.isEmpty()) {
                composer.startGroup(-1005);
                // With two images the label reads 已附加 2 张图片.
                text(composer, "已附加 " + images.size() + " 张图片", typography(composer).labelSmall, colors(composer).onSurfaceVariant);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1006);
                composer.endGroup(false);
            }
            // ChatScreenContent kind 0 draws the text field with the send action, given the
            // current text and its change callback.
            new ChatScreenContent(onSend, text, onValueChange, 0).invoke(composer, 0);
            row(composer, null, () -> {
                ViewModelActionButton(composer, "图片", onAttach);
                // The stop button shows only while input is disabled, which ChatInput ties to the
                // view model being busy.
                if (!enabled) {
                    composer.startGroup(-1007);
                    ViewModelActionButton(composer, "停止", onStop);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1008);
                    composer.endGroup(false);
                }
            });
        });
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // All nine arguments are stored, so a restart redraws the bar with the same values.
            scope.block = new ChatInputBarRestart(text, onValueChange, images, onSelect, enabled, onSend, onAttach, onStop, changed);
        }
    }

    public static void RiskBadge(RiskLevel risk, Composer composer, int changed) {
        // Only HIGH and MEDIUM are tested; LOW, any other level and null all give 低 in the
        // secondary color.
        String label = risk == RiskLevel.HIGH ? "高" : risk == RiskLevel.MEDIUM ? "中" : "低";
        long color = risk == RiskLevel.HIGH ? colors(composer).error : risk == RiskLevel.MEDIUM ? colors(composer).tertiary : colors(composer).secondary;
        text(composer, label, typography(composer).labelMedium, color);
    }

    // ---- settings widgets ----

    public static void SettingsSection(String title, String subtitle, Object modifier, Composer composer, int changed, int defaults) {
        column(composer, PaddingKt.padding(ModifierCompanion.INSTANCE, 0, 12, 0, 4, 13), () -> {
            text(composer, title, typography(composer).titleMedium, 0L);
            // A null subtitle emits only an empty group, so the section keeps the same group
            // structure either way.
            if (subtitle != null) {
                composer.startGroup(-1009);
                text(composer, subtitle, typography(composer).labelSmall, colors(composer).onSurfaceVariant);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1010);
                composer.endGroup(false);
            }
        });
    }

    public static void SettingsCard(Object modifier, Object shape, long color, ComposableBlock content, Composer composer, int changed) {
        // A color of 0 falls back to the scheme's surfaceVariant, so a caller passes 0 to get the
        // default card color.
        SurfaceKt.surface(SizeKt.FILL_MAX_WIDTH, null, color != 0 ? color : colors(composer).surfaceVariant, 0L, 0f, 0f, null,
                ComposableLambdaKt.composableLambda(0, (Function2) (c, ch) -> {
                    // The content is invoked with changed flags 0, inside a column padded by 12
                    // and 8.
                    column((Composer) c, PaddingKt.padding(ModifierCompanion.INSTANCE, 12, 8), () -> content.invoke(c, 0));
                    return Unit.INSTANCE;
                }, composer), composer, 0, 122);
    }

    public static void SettingSwitch(String title, String subtitle, boolean checked, Function1 onChange, Composer composer, int changed) {
        row(composer, SizeKt.FILL_MAX_WIDTH, () -> {
            // The weight on the text column pushes the switch to the end of the row.
            column(composer, RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), () -> {
                text(composer, title, typography(composer).bodyMedium, 0L);
                text(composer, subtitle, typography(composer).labelSmall, colors(composer).onSurfaceVariant);
            });
            // The switch reports each toggle to onChange and does not hold checked itself, so the
            // caller must feed the new value back.
            SwitchKt.switchControl(checked, onChange, null, null, false, null, null, composer, 0);
        });
    }

    public static void SettingSlider(String title, float value, kotlin.ranges.ClosedFloatingPointRange range, String valueLabel,
            Function1 onChange, Composer composer, int changed) {
        column(composer, SizeKt.FILL_MAX_WIDTH, () -> {
            row(composer, SizeKt.FILL_MAX_WIDTH, () -> {
                // Weight 1 keeps the title at the start and the value label at the end of the row.
                TextKt.text(title, RowScopeInstance.weight(RowScopeInstance.INSTANCE, ModifierCompanion.INSTANCE, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography(composer).bodyMedium, composer, 0, 0, 65532);
                text(composer, valueLabel, typography(composer).labelSmall, colors(composer).onSurfaceVariant);
            });
            // Moves go to onChange, and value comes from the caller on each composition.
            material.SliderKt.slider(value, onChange, range, composer);
        });
    }

    public static void labeledTextField(String label, String value, Function1 onValueChange, String placeholder, boolean password,
            boolean p5, boolean p6, boolean p7, int lines, Object p9, Composer composer, int changed, int defaults) {
        material.TextFieldKt.outlinedTextField(value, onValueChange, label, placeholder, password, lines, composer);
    }

    /** A label and one chip per option; the selected option is filled. */
    public static void selectionField(String label, List options, String selected, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1402374296);
        column(composer, SizeKt.FILL_MAX_WIDTH, () -> {
            text(composer, label, typography(composer).labelSmall, colors(composer).onSurfaceVariant);
            row(composer, null, () -> {
                // Each option must be a String or the cast throws. A null selection leaves every
                // chip unfilled, because equals(null) is false.
                for (Object option : options) {
                    String value = (String) option;
                    choice(composer, value, value.equals(selected), () -> onSelect.invoke(value));
                }
            });
        });
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new ComposableRestart(label, options, selected, onSelect, changed, 1);
    }

    /** The options are (label, value) pairs; the current value's chip is filled. */
    public static void ModelDropdown(String label, List options, String current, Function1 onSelect, Composer composer, int changed) {
        column(composer, SizeKt.FILL_MAX_WIDTH, () -> {
            text(composer, label, typography(composer).labelSmall, colors(composer).onSurfaceVariant);
            for (Object option : options) {
                // The first element of a pair is shown and the second is compared and passed on:
                // ("Fast", "m-small") shows Fast and calls onSelect with m-small.
                Pair pair = (Pair) option;
                String value = (String) pair.getSecond();
                choice(composer, (String) pair.getFirst(), value.equals(current), () -> onSelect.invoke(value));
            }
        });
    }

    public static void statusDot(long color, int size, Composer composer, int changed) {
        // The dot is an icon sized square to size, tinted with the given color.
        IconKt.icon(new icons.ImageVector("Dot"), null, SizeKt.size(ModifierCompanion.INSTANCE, size), color, composer, 0, 0);
    }

    /** A clickable row: icon, title and subtitle; the flag marks it (bold title). */
    public static void iconLabelRow(String title, String subtitle, boolean flag, ImageVector icon, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1402374297);
        // The whole row is one clickable surface that calls onClick.
        SurfaceKt.surface(onClick, SizeKt.FILL_MAX_WIDTH, false, null, 0L, 0L, 0f, 0f, null, null,
                ComposableLambdaKt.composableLambda(0, (Function2) (c, ch) -> {
                    row((Composer) c, PaddingKt.padding(ModifierCompanion.INSTANCE, 4, 6), () -> {
                        IconKt.icon(icon, null, SizeKt.size(ModifierCompanion.INSTANCE, 18), 0L, (Composer) c, 0, 8);
                        SpacerKt.spacer((Composer) c, SizeKt.width(ModifierCompanion.INSTANCE, 10));
                        column((Composer) c, null, () -> {
                            // Marked rows use titleMedium, others bodyMedium.
                            text((Composer) c, title, flag ? typography((Composer) c).titleMedium : typography((Composer) c).bodyMedium, 0L);
                            text((Composer) c, subtitle, typography((Composer) c).labelSmall, colors((Composer) c).onSurfaceVariant);
                        });
                    });
                    return Unit.INSTANCE;
                }, composer), composer, 0, 996);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new SettingsWidgetRestart(title, subtitle, flag, icon, onClick, changed);
    }

    /** A clickable row for a file: its title and subtitle. */
    public static void fileRow(String title, String subtitle, File file, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1402374298);
        // File.isDirectory returns false for a path that does not exist, so a missing path shows
        // the description icon.
        iconLabelRow(title, subtitle, false, file.isDirectory() ? Icons.getFolder() : new icons.ImageVector("Filled.Description"), onClick, composer, 0);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new ComposableRestart(title, subtitle, file, onClick, changed);
    }

    // ---- dialogs ----

    /** Add or edit an MCP server: the form, 保存 (onSave gets the server), 取消 and, when editing, 删除. */
    public static void mcpServerDialog(McpServer server, boolean isNew, Function0 onDismiss, Function1 onSave, Function0 onDelete,
            Composer composer, int changed) {
        composer.startRestartGroup(-1402374299);
        // These states are seeded only on the first composition; if a different server is later
        // passed at the same position, the fields keep their earlier values.
        MutableState name = state(composer, server.name);
        MutableState url = state(composer, server.url);
        MutableState headers = state(composer, server.headersJson);
        MutableState enabled = state(composer, server.enabled);
        material.AlertDialogKt.alertDialog(onDismiss,
                ComposableLambdaKt.composableLambda(0, new SettingsContentLambda(onSave, server, name, url, headers, enabled), composer),
                lambdas.ComposableLambdaKt.composableLambda(0, new FormControls(onDismiss, 4), composer),
                ComposableLambdaKt.composableLambda(0, new DialogTitle(0, isNew), composer),
                lambdas.ComposableLambdaKt.composableLambda(0, new ServerFormScreen(onDelete,
                        name, url, headers, enabled), composer),
                composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) scope.block = new SettingsWidgetRestart(server, isNew, onDismiss, onSave, onDelete, changed, 0);
    }

    /** Add or edit a provider: the form, 保存 (onSave gets the provider), 取消 and, when editing, 删除供应商. */
    public static void providerDialog(ProviderConfig provider, boolean isNew, Function0 onDismiss, Function1 onSave, Function0 onDelete,
            Composer composer, int changed) {
        composer.startRestartGroup(-1402374300);
        MutableState name = state(composer, provider.name);
        MutableState baseUrl = state(composer, provider.baseUrl);
        MutableState apiKey = state(composer, provider.apiKey);
        // Models are edited as one string joined with a comma and a space: ["a", "b"] becomes "a,
        // b".
        MutableState models = state(composer, String.join(", ", provider.models));
        MutableState extra = state(composer, provider.extraJson);
        material.AlertDialogKt.alertDialog(onDismiss,
                ComposableLambdaKt.composableLambda(0, new ModelPanel(onSave, provider, models, name, baseUrl, apiKey, extra), composer),
                ComposableLambdaKt.composableLambda(0, (Function2) (c, ch) -> {
                    ButtonKt.textButton(onDismiss, null, false, null, null, null, null, null, null, label("取消"), (Composer) c, 0);
                    return Unit.INSTANCE;
                }, composer),
                ComposableLambdaKt.composableLambda(0, new DialogTitle(1, isNew), composer),
                ComposableLambdaKt.composableLambda(0, new SettingsContentLambda(onDelete, name, baseUrl, apiKey, models, extra), composer),
                composer);
        RecomposeScope scope = composer.endRestartGroup();
        // Restart kind 1 separates this dialog from the MCP server dialog, which uses kind 0.
        if (scope != null) scope.block = new SettingsWidgetRestart(provider, isNew, onDismiss, onSave, onDelete, changed, 1);
    }

    // ---- helpers ----

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void setCount(MutableIntState counter, int value) {
        counter.setIntValue(value);
    }

    public static void setStateFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** The file extension for a code block's language. */
    public static String fileExtension(String lang) {
        // Matching ignores case and surrounding spaces: " Kotlin " gives kt, "C++" gives cpp, and
        // an unknown name gives txt. A null lang throws at trim.
        switch (lang.trim().toLowerCase(java.util.Locale.ROOT)) {
            case "kotlin": case "kt": return "kt";
            case "java": return "java";
            case "python": case "py": return "py";
            case "javascript": case "js": return "js";
            case "typescript": case "ts": return "ts";
            case "html": return "html";
            case "css": return "css";
            case "json": return "json";
            case "xml": return "xml";
            case "bash": case "sh": case "shell": return "sh";
            case "markdown": case "md": return "md";
            case "c": return "c";
            case "cpp": case "c++": return "cpp";
            case "go": return "go";
            case "rust": case "rs": return "rs";
            case "sql": return "sql";
            case "yaml": case "yml": return "yml";
            default: return "txt";
        }
    }
}
