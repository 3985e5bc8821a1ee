package app.agent2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;

import app.agent.McpServer;
import app.agent.ProviderConfig;
import app.agent3.ChatMessage;
import app.agent3.ChatViewModel;
import app.tools.RiskLevel;
import app.ui.chat.ContentLambda;
import app.ui.chat.LabelContent;
import app.ui.chat.StateSetterLambda;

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

/**
 * The chat screen's composables, the settings widgets and dialogs, their static contents, and
 * small helpers. Each layout goes through the same inline Column/Row/Box sequence the other files
 * use.
 */
public final class ChatComposables {
    private ChatComposables() {}

    // ---- layout helpers ----

    /** An inline layout as the compiler writes it: groups, node, policy, modifier, then content. */
    public static void layout(D.s_2 composer, int key, h0.G_2 policy, Object modifier, Runnable content) {
        composer.V(key);
        composer.V(-1323940314);
        int hash = composer.P;
        D.s0_2 locals = composer.n();
        L.a_2 materializer = h0.U_2.i(modifier);
        if (!(composer.a_4 instanceof D.e_2)) {
            D.d_2.F();
            throw null;
        }
        composer.Y();
        if (composer.O_3) {
            composer.m(j0.i_2.b);
        } else {
            composer.h0();
        }
        D.d_2.R(composer, j0.i_2.e, policy);
        D.d_2.R(composer, j0.i_2.d, locals);
        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), hash)) {
            D.n_2.r(hash, composer, hash, j0.i_2.f);
        }
        D.n_2.s(0, materializer, new D.L0_2(composer), composer, 2058660585);
        content.run();
        l.A_2.n(composer, false, true, false, false);
    }

    public static void column(D.s_2 composer, Object modifier, Runnable content) {
        layout(composer, -483455358, q.r_2.a(q.i_2.c, P.b_2.m, composer), modifier, content);
    }

    public static void row(D.s_2 composer, Object modifier, Runnable content) {
        layout(composer, 693286680, q.Q_2.a(q.i_2.a, P.b_2.k, composer), modifier, content);
    }

    public static void box(D.s_2 composer, Object modifier, Runnable content) {
        layout(composer, 733328855, q.n_2.c(P.b_2.b, false, composer), modifier, content);
    }

    public static void text(D.s_2 composer, String text, r0.y_2 style, long color) {
        B.U2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
    }

    public static B.W2 typography(D.s_2 composer) {
        return (B.W2) composer.l(B.X2.a);
    }

    public static B.Z_2 colors(D.s_2 composer) {
        return (B.Z_2) composer.l(B.b0_2.a);
    }

    /** remember { init() } */
    public static Object remember(D.s_2 composer, Supplier<Object> init) {
        Object value = composer.K();
        if (value == D.m_2.a) {
            value = init.get();
            composer.e0(value);
        }
        return value;
    }

    /** remember { mutableStateOf(initial) } */
    public static D.g0_2 state(D.s_2 composer, Object initial) {
        return (D.g0_2) remember(composer, () -> D.d_2.K(initial, D.a0_2.g));
    }

    /** A label for a button's RowScope content. */
    public static L.a_2 label(String text) {
        return new L.a_2(0, new LabelContent(2, text, null), false);
    }

    /** A selectable chip: filled when selected. */
    public static void choice(D.s_2 composer, String label, boolean selected, Runnable onClick) {
        Function0 action = () -> {
            onClick.run();
            return Unit.INSTANCE;
        };
        if (selected) {
            B.h0_2.f(action, null, false, null, null, null, null, null, null, label(label), composer, 0, 500);
        } else {
            B.h0_2.k(action, null, false, null, null, null, null, null, null, label(label), composer, 0);
        }
    }

    // ---- static contents ----

    public static final L.a_2 sendButtonIcon = new L.a_2(0, new SessionActionLambdaLabel("发送"), false);
    public static final L.a_2 editIconContent = new L.a_2(0, new SessionActionLambda(14), false);
    public static final L.a_2 confirmButtonContent = label("保存");
    public static final L.a_2 dialogButtonContent = label("添加供应商");
    public static final L.a_2 extraButtonContent = label("删除供应商");
    public static final L.a_2 iconButtonContent = label("保存");
    public static final L.a_2 launchButtonContent = label("连接并刷新");
    public static final L.a_2 openButtonContent = label("立即显示悬浮窗");
    public static final L.a_2 stateButtonContent = label("添加 MCP 服务器");

    /** An IconButton content that is a word. */
    static final class SessionActionLambdaLabel implements Function2 {
        final String word;

        SessionActionLambdaLabel(String word) {
            this.word = word;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            text((D.s_2) composer, word, null, colors((D.s_2) composer).a);
            return Unit.INSTANCE;
        }
    }

    // ---- the chat screen ----

    /** The chat route: top bar, last-page banner, messages, approval dialog and the input. */
    public static void chatScreen(ChatViewModel vm, Function0 onSettings, Function0 onSessions, Function1 onBottomBar, D.s_2 composer, int changed) {
        composer.W(-1402374290);
        column(composer, androidx.compose.foundation.layout.c_2.b, () -> {
            ChatSidebar(vm, composer, 0);
            row(composer, null, () -> {
                choice(composer, "设置", false, () -> onSettings.invoke());
                choice(composer, "会话", false, () -> onSessions.invoke());
                ViewModelActionButton(composer, "新对话", new app.ui.chat.ViewModelAction(vm, 8));
            });
            ChatPreview(vm, composer, 0);
            box(composer, q.S_2.a(q.S_2.a, P.l_2.b, 1.0f), () -> ChatContent(vm, onBottomBar, composer, 0));
            if (vm.getPendingApproval() != null) {
                composer.U(-1001);
                app.agent3.PendingApproval approval = vm.getPendingApproval();
                material.AlertDialogKt.alertDialog(new app.ui.chat.ViewModelAction(vm, 7),
                        L.b_2.c(0, new app.ui.chat.ScreenContent(vm, 4), composer), L.b_2.c(0, new app.ui.chat.ScreenContent(vm, 5), composer),
                        L.b_2.c(0, new ExecutionConfirmContent(approval, 0), composer), L.b_2.c(0, new ExecutionConfirmContent(approval, 1), composer),
                        composer);
                composer.r(false);
            } else {
                composer.U(-1002);
                composer.r(false);
            }
            ChatInput(vm, composer, 0);
        });
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ScreenWrapper(vm, onSettings, onSessions, onBottomBar, changed, 0);
    }

    private static void ViewModelActionButton(D.s_2 composer, String label, Function0 action) {
        B.h0_2.k(action, null, false, null, null, null, null, null, null, label(label), composer, 0);
    }

    /** The top bar of the chat: logo, session title, permission mode and model. */
    public static void ChatSidebar(ChatViewModel vm, runtime.Composer c, int changed) {
        D.s_2 composer = (D.s_2) c;
        composer.W(-1402374291);
        B.C_2.b(L.b_2.c(0, new app.ui.chat.ScreenContent(vm, 3), composer), null, null, null, null,
                B.h0_2.s(colors(composer).p, composer), composer, 0, 86);
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ContentInvoker(vm, changed, 3);
    }

    /** The last page's banner (ScreenContent 2), while there is one; a tap reopens the page. */
    public static void ChatPreview(ChatViewModel vm, runtime.Composer c, int changed) {
        D.s_2 composer = (D.s_2) c;
        composer.W(-1402374292);
        if (vm.getPreviewUrl() != null) {
            composer.U(-1003);
            B.q2.b(new app.ui.chat.ViewModelAction(vm, 2), androidx.compose.foundation.layout.c_2.a, false, null, colors(composer).c, 0L, 0f, 0f,
                    null, null, L.b_2.c(0, new app.ui.chat.ScreenContent(vm, 2), composer), composer, 0, 996);
            composer.r(false);
        } else {
            composer.U(-1004);
            composer.r(false);
        }
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ContentInvoker(vm, changed, 2);
    }

    /** The messages as ContentInvoker 0 restarts them: it holds no pane callback, so none hears the list reach the bottom. */
    public static void ChatContent(ChatViewModel vm, runtime.Composer c, int changed) {
        ChatContent(vm, value -> Unit.INSTANCE, c, changed);
    }

    /** The messages, a run of tool messages grouped under one key; onBottomBar hears TRUE when the list is back at the bottom. */
    public static void ChatContent(ChatViewModel vm, Function1 onBottomBar, runtime.Composer c, int changed) {
        D.s_2 composer = (D.s_2) c;
        composer.W(-1402374293);
        List<ItemKey> items = new ArrayList<>();
        List<ChatMessage> tools = new ArrayList<>();
        for (ChatMessage message : vm.messages) {
            if ("tool".equals(message.role)) {
                tools.add(message);
                continue;
            }
            if (!tools.isEmpty()) {
                items.add(new ItemListKey(new ArrayList<>(tools)));
                tools.clear();
            }
            items.add(new SingleItemKey(message));
        }
        if (!tools.isEmpty()) items.add(new ItemListKey(tools));
        Context context = composer.context;
        N.s_2 expanded = (N.s_2) remember(composer, () -> new N.s_2(androidx.compose.runtime.SnapshotStateKt.mutableStateListOf()));
        k0.d0_2 clipboard = (k0.d0_2) remember(composer, () -> new k0.i_2(context));
        r.x_2 listState = (r.x_2) remember(composer, r.x_2::new);
        Function1 builder = new LazyListBuilder(items, expanded, vm, clipboard, context);
        app.common.Results.lazyColumn(androidx.compose.foundation.layout.c_2.b, listState, null, false, null, null, null, false, builder, composer, 0, 250);
        // The list follows new messages while it is at the bottom; scrolled up, 到最新 jumps back.
        int[] shown = (int[]) remember(composer, () -> new int[] {-1});
        ContextScope launcher = (ContextScope) remember(composer, () -> new ContextScope(kotlinx.coroutines.Dispatchers.getMain()));
        D.g0_2 following = state(composer, Boolean.TRUE);
        D.g0_2 atBottom = state(composer, Boolean.TRUE);
        Boolean bottom = (Boolean) new PageStateSupplier(listState, 0).invoke();
        if (!bottom.equals(atBottom.getValue())) {
            atBottom.setValue(bottom);
            BuildersKt.launch(launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlagSyncContinuation(onBottomBar, (D.a1_2) atBottom, following, null));
        }
        if (shown[0] != items.size()) {
            shown[0] = items.size();
            if ((Boolean) following.getValue()) BuildersKt.launch(launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollListJob(listState, new N.s_2(items), null));
        }
        if (!bottom) {
            composer.U(-1011);
            B.h0_2.k(new ShowDialogAction(onBottomBar, launcher, following, listState, new N.s_2(items)), null, false,
                    null, null, null, null, null, null, label("到最新"), composer, 0);
            composer.r(false);
        } else {
            composer.U(-1012);
            composer.r(false);
        }
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ContentInvoker(vm, changed, 0);
    }

    /** The input: draft, attached images, send (ChatTask 0), stop and attach. */
    public static void ChatInput(ChatViewModel vm, runtime.Composer c, int changed) {
        D.s_2 composer = (D.s_2) c;
        composer.W(-1402374294);
        D.g0_2 draft = state(composer, "");
        D.g0_2 images = state(composer, CollectionsKt.emptyList());
        D.g0_2 sent = state(composer, Boolean.FALSE);
        Context context = composer.context;
        Function0 send = (Function0) remember(composer, () -> new ChatTask(vm, (androidx.compose.runtime.MutableState) draft,
                (androidx.compose.runtime.MutableState) images, (androidx.compose.runtime.MutableState) sent));
        Function0 stop = new app.ui.chat.ViewModelAction(vm, 5);
        Function0 attach = (Function0) remember(composer, () -> app.common.Results.imagePicker(context, new ContentLambda(context, (D.g0_2) images)));
        List<String> attached = (List<String>) images.getValue();
        ChatInputBar((String) draft.getValue(), new StateSetterLambda(draft, 0), attached, null, !vm.isBusy(), send, attach, stop, composer, 0);
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ContentInvoker(vm, changed, 1);
    }

    /** The input bar: attachments, the text field with its send button, then attach and stop. */
    public static void ChatInputBar(String text, Function1 onValueChange, List suggestions, Function1 onSelect, boolean enabled,
            Function0 onClick, Function0 onLongClick, Function0 trailing, D.s_2 composer, int changed) {
        composer.W(-1402374295);
        column(composer, androidx.compose.foundation.layout.c_2.a, () -> {
            if (suggestions != null && !suggestions.isEmpty()) {
                composer.U(-1005);
                text(composer, "已附加 " + suggestions.size() + " 张图片", typography(composer).o, colors(composer).s);
                composer.r(false);
            } else {
                composer.U(-1006);
                composer.r(false);
            }
            new ChatScreenContent(onClick, text, onValueChange, 0).invoke(composer, 0);
            row(composer, null, () -> {
                ViewModelActionButton(composer, "图片", onLongClick);
                if (!enabled) {
                    composer.U(-1007);
                    ViewModelActionButton(composer, "停止", trailing);
                    composer.r(false);
                } else {
                    composer.U(-1008);
                    composer.r(false);
                }
            });
        });
        D.y0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChatTextFieldContent(text, onValueChange, suggestions, onSelect, enabled, onClick, onLongClick, trailing, changed);
        }
    }

    public static void RiskBadge(RiskLevel risk, D.s_2 composer, int changed) {
        String label = risk == RiskLevel.HIGH ? "高" : risk == RiskLevel.MEDIUM ? "中" : "低";
        long color = risk == RiskLevel.HIGH ? colors(composer).w : risk == RiskLevel.MEDIUM ? colors(composer).j : colors(composer).f;
        text(composer, label, typography(composer).n, color);
    }

    // ---- settings widgets ----

    public static void SettingsSection(String title, String subtitle, Object modifier, D.s_2 composer, int changed, int defaults) {
        column(composer, androidx.compose.foundation.layout.b_2.j(P.l_2.b, 0, 12, 0, 4, 13), () -> {
            text(composer, title, typography(composer).h, 0L);
            if (subtitle != null) {
                composer.U(-1009);
                text(composer, subtitle, typography(composer).o, colors(composer).s);
                composer.r(false);
            } else {
                composer.U(-1010);
                composer.r(false);
            }
        });
    }

    public static void SettingsCard(Object modifier, Object shape, long color, L.a_2 content, D.s_2 composer, int changed) {
        B.q2.a(androidx.compose.foundation.layout.c_2.a, null, color != 0 ? color : colors(composer).r, 0L, 0f, 0f, null,
                L.b_2.c(0, (Function2) (c, ch) -> {
                    column((D.s_2) c, androidx.compose.foundation.layout.b_2.g(P.l_2.b, 12, 8), () -> content.invoke(c, 0));
                    return Unit.INSTANCE;
                }, composer), composer, 0, 122);
    }

    public static void SettingSwitch(String title, String subtitle, boolean checked, Function1 onChange, D.s_2 composer, int changed) {
        row(composer, androidx.compose.foundation.layout.c_2.a, () -> {
            column(composer, q.S_2.a(q.S_2.a, P.l_2.b, 1.0f), () -> {
                text(composer, title, typography(composer).k, 0L);
                text(composer, subtitle, typography(composer).o, colors(composer).s);
            });
            B.A2.a(checked, onChange, null, null, false, null, null, composer, 0);
        });
    }

    public static void SettingSlider(String title, float value, kotlin.ranges.ClosedFloatingPointRange range, String valueLabel,
            Function1 onChange, D.s_2 composer, int changed) {
        column(composer, androidx.compose.foundation.layout.c_2.a, () -> {
            row(composer, androidx.compose.foundation.layout.c_2.a, () -> {
                B.U2.b(title, q.S_2.a(q.S_2.a, P.l_2.b, 1.0f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography(composer).k, composer, 0, 0, 65532);
                text(composer, valueLabel, typography(composer).o, colors(composer).s);
            });
            material.SliderKt.slider(value, onChange, range, composer);
        });
    }

    public static void SettingTextField(String label, String value, Function1 onValueChange, String placeholder, boolean password,
            boolean p5, boolean p6, boolean p7, int lines, Object p9, D.s_2 composer, int changed, int defaults) {
        material.TextFieldKt.outlinedTextField(value, onValueChange, label, placeholder, password, lines, composer);
    }

    public static void labeledTextField(String label, String value, Function1 onValueChange, String placeholder, boolean password,
            boolean p5, boolean p6, boolean p7, int lines, Object p9, D.s_2 composer, int changed, int defaults) {
        material.TextFieldKt.outlinedTextField(value, onValueChange, label, placeholder, password, lines, composer);
    }

    /** A label and one chip per option; the selected option is filled. */
    public static void selectionField(String label, List options, String selected, Function1 onSelect, D.s_2 composer, int changed) {
        composer.W(-1402374296);
        column(composer, androidx.compose.foundation.layout.c_2.a, () -> {
            text(composer, label, typography(composer).o, colors(composer).s);
            row(composer, null, () -> {
                for (Object option : options) {
                    String value = (String) option;
                    choice(composer, value, value.equals(selected), () -> onSelect.invoke(value));
                }
            });
        });
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ScreenWrapper(label, options, selected, onSelect, changed, 1);
    }

    /** The options are (label, value) pairs; the current value's chip is filled. */
    public static void ModelDropdown(String label, List options, String current, Function1 onSelect, D.s_2 composer, int changed) {
        column(composer, androidx.compose.foundation.layout.c_2.a, () -> {
            text(composer, label, typography(composer).o, colors(composer).s);
            for (Object option : options) {
                Pair pair = (Pair) option;
                String value = (String) pair.getSecond();
                choice(composer, (String) pair.getFirst(), value.equals(current), () -> onSelect.invoke(value));
            }
        });
    }

    public static void statusDot(long color, int size, D.s_2 composer, int changed) {
        B.D0_2.a(new icons.ImageVector("Dot"), null, androidx.compose.foundation.layout.c_2.h(P.l_2.b, size), color, composer, 0, 0);
    }

    /** A clickable row: icon, title and subtitle; the flag marks it (bold title). */
    public static void iconLabelRow(String title, String subtitle, boolean flag, Z.e_2 icon, Function0 onClick, D.s_2 composer, int changed) {
        composer.W(-1402374297);
        B.q2.b(onClick, androidx.compose.foundation.layout.c_2.a, false, null, 0L, 0L, 0f, 0f, null, null,
                L.b_2.c(0, (Function2) (c, ch) -> {
                    row((D.s_2) c, androidx.compose.foundation.layout.b_2.g(P.l_2.b, 4, 6), () -> {
                        B.D0_2.a(icon, null, androidx.compose.foundation.layout.c_2.h(P.l_2.b, 18), 0L, (D.s_2) c, 0, 8);
                        n.F0.b((D.s_2) c, androidx.compose.foundation.layout.c_2.k(P.l_2.b, 10));
                        column((D.s_2) c, null, () -> {
                            text((D.s_2) c, title, flag ? typography((D.s_2) c).h : typography((D.s_2) c).k, 0L);
                            text((D.s_2) c, subtitle, typography((D.s_2) c).o, colors((D.s_2) c).s);
                        });
                    });
                    return Unit.INSTANCE;
                }, composer), composer, 0, 996);
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ContentWrapper(title, subtitle, flag, icon, onClick, changed);
    }

    /** A clickable row for a file: its title and subtitle. */
    public static void fileRow(String title, String subtitle, File file, Function0 onClick, D.s_2 composer, int changed) {
        composer.W(-1402374298);
        iconLabelRow(title, subtitle, false, file.isDirectory() ? n.F_2.u() : new icons.ImageVector("Filled.Description"), onClick, composer, 0);
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ScreenWrapper(title, subtitle, file, onClick, changed);
    }

    // ---- dialogs ----

    /** Add or edit an MCP server: the form, 保存 (onSave gets the server), 取消 and, when editing, 删除. */
    public static void mcpServerDialog(McpServer server, boolean isNew, Function0 onDismiss, Function1 onSave, Function0 onDelete,
            D.s_2 composer, int changed) {
        composer.W(-1402374299);
        D.g0_2 name = state(composer, server.name);
        D.g0_2 url = state(composer, server.url);
        D.g0_2 headers = state(composer, server.headersJson);
        D.g0_2 enabled = state(composer, server.enabled);
        material.AlertDialogKt.alertDialog(onDismiss,
                L.b_2.c(0, new SettingsContentLambda(onSave, server, name, url, headers, enabled), composer),
                lambdas.ComposableLambdaKt.composableLambda(0, new FormControls((Function0) onDismiss, 4), composer),
                L.b_2.c(0, new DialogTitleLambda(0, isNew), composer),
                lambdas.ComposableLambdaKt.composableLambda(0, new ServerFormScreen((Function0) onDelete,
                        (runtime.MutableState) name, (runtime.MutableState) url, (runtime.MutableState) headers, (runtime.MutableState) enabled), composer),
                composer);
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ContentWrapper(server, isNew, onDismiss, onSave, onDelete, changed, 0);
    }

    /** Add or edit a provider: the form, 保存 (onSave gets the provider), 取消 and, when editing, 删除供应商. */
    public static void providerDialog(ProviderConfig provider, boolean isNew, Function0 onDismiss, Function1 onSave, Function0 onDelete,
            D.s_2 composer, int changed) {
        composer.W(-1402374300);
        D.g0_2 name = state(composer, provider.name);
        D.g0_2 baseUrl = state(composer, provider.baseUrl);
        D.g0_2 apiKey = state(composer, provider.apiKey);
        D.g0_2 models = state(composer, String.join(", ", provider.models));
        D.g0_2 extra = state(composer, provider.extraJson);
        material.AlertDialogKt.alertDialog(onDismiss,
                L.b_2.c(0, new ModelPanel(onSave, provider, models, name, baseUrl, apiKey, extra), composer),
                L.b_2.c(0, (Function2) (c, ch) -> {
                    B.h0_2.k(onDismiss, null, false, null, null, null, null, null, null, label("取消"), (D.s_2) c, 0);
                    return Unit.INSTANCE;
                }, composer),
                L.b_2.c(0, new DialogTitleLambda(1, isNew), composer),
                L.b_2.c(0, new SettingsContentLambda(onDelete, name, baseUrl, apiKey, models, extra), composer),
                composer);
        D.y0_2 scope = composer.t();
        if (scope != null) scope.d = new ContentWrapper(provider, isNew, onDismiss, onSave, onDelete, changed, 1);
    }

    // ---- helpers ----

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void bumpCounter(MutableIntState counter, int value) {
        counter.setIntValue(value);
    }

    public static void setCount(D.l0 counter, int value) {
        counter.h(value);
    }

    public static void setStateFlag(D.g0_2 state, boolean value) {
        state.setValue(value);
    }

    /** The file extension for a code block's language. */
    public static String fileExtension(String lang) {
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
