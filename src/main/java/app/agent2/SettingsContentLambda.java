package app.agent2;

import B.A2;
import B.P1_2;
import B.Q1_2;
import B.U2;
import B.W2;
import B.X2;

import D.b1_2;

import android.content.Context;

import app.agent.AgentSettings;
import app.agent.McpServer;
import app.agent3.ChatViewModel;
import app.ui.chat.ConnectionCallbackHandler;
import app.ui.chat.StateSetterLambda;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class serves three bodies picked by kind, fixed in each constructor. The field names fit
 * only kind 2. Kinds 0 and 1 store other objects in the same slots, so every cast in e must match
 * the constructor that set kind.
 */
public final class SettingsContentLambda implements Function2 {
    public final int kind;
    public final Object content;
    public final D.g0_2 nameState;
    public final D.g0_2 baseUrlState;
    /**
     * Declared Object because it holds the ChatViewModel for kind 0, the McpServer for kind 1 and
     * the API key text holder for kind 2.
     */
    public final Object apiKeyState;
    public final Object modelsState;
    public final Object extraParamsState;

    /**
     * Kind 2 builds the provider form. onAction may be null, and then the form ends without the
     * extra button.
     */
    public SettingsContentLambda(Function0 onAction, D.g0_2 nameState, D.g0_2 baseUrlState, D.g0_2 apiKeyState, D.g0_2 modelsState, D.g0_2 extraParamsState) {
        this.kind = 2;
        this.content = onAction;
        this.nameState = nameState;
        this.baseUrlState = baseUrlState;
        this.apiKeyState = apiKeyState;
        this.modelsState = modelsState;
        this.extraParamsState = extraParamsState;
    }

    /**
     * Kind 1 builds the confirm button. The server goes into apiKeyState, and the four text
     * holders are handed to FileOpenAction unchanged.
     */
    public SettingsContentLambda(Function1 onSave, McpServer server, D.g0_2 nameState, D.g0_2 baseUrlState, D.g0_2 modelsState, D.g0_2 extraParamsState) {
        this.kind = 1;
        this.content = onSave;
        this.apiKeyState = server;
        this.nameState = nameState;
        this.baseUrlState = baseUrlState;
        this.modelsState = modelsState;
        this.extraParamsState = extraParamsState;
    }

    /**
     * Kind 0 builds the MCP server list. Slot mapping: editState goes to nameState, addState to
     * baseUrlState, scope to modelsState, and context to extraParamsState.
     */
    public SettingsContentLambda(AgentSettings settings, ChatViewModel viewModel, D.g0_2 editState, ContextScope scope, Context context, D.g0_2 addState) {
        this.kind = 0;
        this.content = settings;
        this.apiKeyState = viewModel;
        this.nameState = editState;
        this.modelsState = scope;
        this.extraParamsState = context;
        this.baseUrlState = addState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        P.l_2 modifier = P.l_2.b;
        kotlin.Unit unit = Unit.INSTANCE;
        D.a0_2 empty = D.m_2.a;
        switch (this.kind) {
            case 0:
                {
                    D.s_2 composer = (D.s_2) composerArg;
                    // The body is emitted unless the low two bits of changedArg equal 2 and
                    // composer.A() is true. In that case only composer.P() runs.
                    if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.A()) {
                        // The two V calls here open the outer column, which is closed by the
                        // second l.A_2.n at the end. Every nested column and row below follows the
                        // same open and close pairing, so keep each pair intact.
                        composer.V(-483455358);
                        q.b_2 verticalArrangement = q.i_2.c;
                        P.e_2 startAlignment = P.b_2.m;
                        h0.G_2 columnPolicy = q.r_2.a(verticalArrangement, startAlignment, composer);
                        composer.V(-1323940314);
                        int columnKeyHash = composer.P;
                        D.s0_2 columnLocals = composer.n();
                        j0.j_2.g0.getClass();
                        j0.n_2 columnFactory = j0.i_2.b;
                        L.a_2 columnContent = h0.U_2.i(modifier);
                        // Tested once and reused by every nested row and column guard below. Each
                        // guard takes the same branch as this one.
                        boolean hasApplier = composer.a_4 instanceof D.e_2;
                        if (!hasApplier) {
                            D.d_2.F();
                            throw null;
                        }
                        composer.Y();
                        // O_3 selects m(factory) or h0(). It also forces the key hash to be
                        // written below even when the stored value matches.
                        if (composer.O_3) {
                            composer.m(columnFactory);
                        } else {
                            composer.h0();
                        }
                        D.d_2.R(composer, j0.i_2.e, columnPolicy);
                        D.d_2.R(composer, j0.i_2.d, columnLocals);
                        j0.h_2 setColumnKeyHash = j0.i_2.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                            D.n_2.r(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
                        }
                        D.n_2.s(0, columnContent, new D.L0_2(composer), composer, 2058660585);
                        AgentSettings settings = (AgentSettings) this.content;
                        // Each branch opens its own U group with a distinct key, and r(false)
                        // closes it. The composer therefore sees a differently keyed group when
                        // the list turns empty.
                        if (settings.getMcpServers().isEmpty()) {
                            composer.U(1165230149);
                            r0.y_2 emptyStyle = ((W2) composer.l(X2.a)).l;
                            U2.b("还没有 MCP 服务器。添加后 her 会调用 tools/list 拉取工具。", null, ((B.Z_2) composer.l(B.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 65530);
                        } else {
                            composer.U(1148062163);
                        }
                        composer.r(false);
                        // This group wraps the whole loop and is closed by the r(false) after it.
                        // Rows added or removed change only its contents.
                        composer.U(-239494497);
                        Iterator iterator = ((Iterable) settings.getMcpServers()).iterator();
                        q.S_2 rowScope = q.S_2.a;
                        ChatViewModel viewModel = (ChatViewModel) this.apiKeyState;
                        while (iterator.hasNext()) {
                            McpServer server = (McpServer) iterator.next();
                            P.o_2 rowModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 0.0f, 4, 1);
                            P.f_2 centerAlignment = P.b_2.k;
                            composer.V(693286680);
                            h0.G_2 rowPolicy = q.Q_2.a(q.i_2.a, centerAlignment, composer);
                            composer.V(-1323940314);
                            int rowKeyHash = composer.P;
                            D.s0_2 rowLocals = composer.n();
                            j0.j_2.g0.getClass();
                            j0.n_2 rowFactory = j0.i_2.b;
                            L.a_2 rowContent = h0.U_2.i(rowModifier);
                            if (!hasApplier) {
                                D.d_2.F();
                                throw null;
                            }
                            composer.Y();
                            if (composer.O_3) {
                                composer.m(rowFactory);
                            } else {
                                composer.h0();
                            }
                            j0.h_2 setPolicy = j0.i_2.e;
                            D.d_2.R(composer, setPolicy, rowPolicy);
                            j0.h_2 setLocals = j0.i_2.d;
                            D.d_2.R(composer, setLocals, rowLocals);
                            j0.h_2 setRowKeyHash = j0.i_2.f;
                            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                                D.n_2.r(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                            }
                            D.n_2.s(0, rowContent, new D.L0_2(composer), composer, 2058660585);
                            long dotColor;
                            // Enabled servers take colour f from the B.Z_2 value, disabled ones
                            // take A. Each branch is a separate keyed group.
                            if (server.enabled) {
                                composer.U(417543298);
                                dotColor = ((B.Z_2) composer.l(B.b0_2.a)).f;
                                composer.r(false);
                            } else {
                                composer.U(417545632);
                                dotColor = ((B.Z_2) composer.l(B.b0_2.a)).A;
                                composer.r(false);
                            }
                            ChatComposables.statusDot(dotColor, 7, composer, 48);
                            n.F0.b(composer, androidx.compose.foundation.layout.c_2.k(modifier, 8));
                            P.o_2 textColumnModifier = q.S_2.a(rowScope, modifier, 1.0f);
                            composer.V(-483455358);
                            h0.G_2 textColumnPolicy = q.r_2.a(q.i_2.c, startAlignment, composer);
                            composer.V(-1323940314);
                            int textColumnKeyHash = composer.P;
                            D.s0_2 textColumnLocals = composer.n();
                            L.a_2 textColumnContent = h0.U_2.i(textColumnModifier);
                            if (!hasApplier) {
                                D.d_2.F();
                                throw null;
                            }
                            composer.Y();
                            if (composer.O_3) {
                                // The text column reuses the row's factory and setters. They were
                                // read from the same j0.i_2 fields, so nothing differs.
                                composer.m(rowFactory);
                            } else {
                                composer.h0();
                            }
                            D.d_2.R(composer, setPolicy, textColumnPolicy);
                            D.d_2.R(composer, setLocals, textColumnLocals);
                            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), textColumnKeyHash)) {
                                D.n_2.r(textColumnKeyHash, composer, textColumnKeyHash, setRowKeyHash);
                            }
                            D.n_2.s(0, textColumnContent, new D.L0_2(composer), composer, 2058660585);
                            b1_2 typographyLocal = X2.a;
                            r0.y_2 nameStyle = ((W2) composer.l(typographyLocal)).k;
                            U2.b(server.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65534);
                            String url = server.url;
                            // When StringsKt.isBlank accepts the URL, a fixed label is shown in its place.
                            // server.url itself is never changed.
                            if (StringsKt.isBlank(url)) {
                                url = "未填 URL";
                            }
                            r0.y_2 urlStyle = ((W2) composer.l(typographyLocal)).o;
                            U2.b(url, null, ((B.Z_2) composer.l(B.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, urlStyle, composer, 0, 3072, 57338);
                            l.A_2.n(composer, false, true, false, false);
                            // The | operator is non-short-circuit, so every g and i call runs on
                            // each pass. With ||, later calls would be skipped once an earlier one
                            // returned true, which changes the sequence of composer calls. The
                            // callback is rebuilt when any of the three inputs changed or no
                            // callback is stored yet.
                            boolean toggleChanged = composer.g(settings) | composer.i(server) | composer.i(viewModel);
                            Object onToggle = composer.K();
                            if (toggleChanged || onToggle == empty) {
                                onToggle = new ServerToggleLambda(settings, viewModel, server, 0);
                                composer.e0(onToggle);
                            }
                            Function1 onCheckedChange = (Function1) onToggle;
                            A2.a(server.enabled, onCheckedChange, null, null, false, null, null, composer, 0);
                            boolean serverChanged = composer.i(server);
                            Object onEdit = composer.K();
                            // Keyed only on server. this.nameState is captured at creation, so it
                            // must stay the same holder for the stored callback to stay valid.
                            if (serverChanged || onEdit == empty) {
                                onEdit = new FileActionRunner(2, server, this.nameState);
                                composer.e0(onEdit);
                            }
                            B.h0_2.h((Function0) onEdit, androidx.compose.foundation.layout.c_2.h(modifier, 32), false, null, null, ChatComposables.editIconContent, composer, 196656, 28);
                            l.A_2.n(composer, false, true, false, false);
                        }
                        composer.r(false);
                        n.F0.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                        q.d_2 rowStart = q.i_2.a;
                        // Both buttons get weight 1.0, so they split the row width equally, with 8
                        // between them.
                        q.f_2 buttonSpacing = new q.f_2(8);
                        composer.V(693286680);
                        h0.G_2 buttonRowPolicy = q.Q_2.a(buttonSpacing, P.b_2.j, composer);
                        composer.V(-1323940314);
                        int buttonRowKeyHash = composer.P;
                        D.s0_2 buttonRowLocals = composer.n();
                        j0.j_2.g0.getClass();
                        j0.n_2 buttonRowFactory = j0.i_2.b;
                        L.a_2 buttonRowContent = h0.U_2.i(modifier);
                        if (!hasApplier) {
                            D.d_2.F();
                            throw null;
                        }
                        composer.Y();
                        if (composer.O_3) {
                            composer.m(buttonRowFactory);
                        } else {
                            composer.h0();
                        }
                        D.d_2.R(composer, j0.i_2.e, buttonRowPolicy);
                        D.d_2.R(composer, j0.i_2.d, buttonRowLocals);
                        j0.h_2 setButtonRowKeyHash = j0.i_2.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), buttonRowKeyHash)) {
                            D.n_2.r(buttonRowKeyHash, composer, buttonRowKeyHash, setButtonRowKeyHash);
                        }
                        D.n_2.s(0, buttonRowContent, new D.L0_2(composer), composer, 2058660585);
                        b1_2 shapesLocal = Q1_2.a;
                        v.d_2 firstShape = ((P1_2) composer.l(shapesLocal)).b;
                        P.o_2 firstModifier = q.S_2.a(rowScope, modifier, 1.0f);
                        // Stored with no key, so it is built once and keeps the first
                        // baseUrlState. That holder must not be replaced while this list is shown.
                        Object stateAction = composer.K();
                        if (stateAction == empty) {
                            stateAction = new ConnectionCallbackHandler(this.baseUrlState, 23);
                            composer.e0(stateAction);
                        }
                        B.h0_2.f((Function0) stateAction, firstModifier, false, firstShape, null, null, null, null, null, ChatComposables.stateButtonContent, composer, 805306374, 500);
                        v.d_2 secondShape = ((P1_2) composer.l(shapesLocal)).b;
                        P.o_2 secondModifier = q.S_2.a(rowScope, modifier, 1.0f);
                        CoroutineScope scope = (CoroutineScope) this.modelsState;
                        // The launch callback depends on the scope, the view model and the
                        // context. A change in any of them rebuilds it.
                        boolean scopeChanged = composer.i(scope) | composer.i(viewModel);
                        Context context = (Context) this.extraParamsState;
                        boolean launchChanged = scopeChanged | composer.i(context);
                        Object launchAction = composer.K();
                        if (launchChanged || launchAction == empty) {
                            // modelsState holds the ContextScope passed as scope. It is read here as
                            // both CoroutineScope and ContextScope, so the object must satisfy both casts.
                            ContextScope scopeImpl = (ContextScope) scope;
                            launchAction = new SnippetActionLambda(scopeImpl, viewModel, context, 4);
                            composer.e0(launchAction);
                        }
                        B.h0_2.f((Function0) launchAction, secondModifier, false, secondShape, null, null, null, null, null, ChatComposables.launchButtonContent, composer, 805306368, 500);
                        // The first call closes the button row and the second closes the outer
                        // column opened at the top.
                        l.A_2.n(composer, false, true, false, false);
                        l.A_2.n(composer, false, true, false, false);
                        return unit;
                    }
                    composer.P();
                    return unit;
                }
            case 1:
                {
                    D.s_2 composer = (D.s_2) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.A()) {
                        composer.P();
                    } else {
                        Function1 onSave = (Function1) this.content;
                        boolean saveChanged = composer.g(onSave);
                        McpServer server = (McpServer) this.apiKeyState;
                        // Only onSave and server are keys. The four text holders are captured
                        // once, so they must remain the same objects.
                        boolean changed = saveChanged | composer.i(server);
                        Object confirmAction = composer.K();
                        if (changed || confirmAction == empty) {
                            D.g0_2 modelsValue = (D.g0_2) this.modelsState;
                            D.g0_2 extraParamsValue = (D.g0_2) this.extraParamsState;
                            composer.e0(confirmAction = new FileOpenAction(onSave, server, this.nameState, this.baseUrlState, modelsValue, extraParamsValue));
                        }
                        B.h0_2.k((Function0) confirmAction, null, false, null, null, null, null, null, null, ChatComposables.confirmButtonContent, composer, 805306368);
                    }
                    return unit;
                }
            default:
                {
                    D.s_2 composer = (D.s_2) composerArg;
                    if ((((Integer) changedArg).intValue() & 3) == 2 && composer.A()) {
                        composer.P();
                    } else {
                        // The form column is laid out with scrollModifier instead of the plain
                        // modifier used by the other kinds.
                        P.o_2 scrollModifier = n.F0.L(modifier, n.F0.G(composer));
                        composer.V(-483455358);
                        h0.G_2 formPolicy = q.r_2.a(q.i_2.c, P.b_2.m, composer);
                        composer.V(-1323940314);
                        int formKeyHash = composer.P;
                        D.s0_2 formLocals = composer.n();
                        j0.j_2.g0.getClass();
                        j0.n_2 formFactory = j0.i_2.b;
                        L.a_2 formContent = h0.U_2.i(scrollModifier);
                        if (!(composer.a_4 instanceof D.e_2)) {
                            D.d_2.F();
                            throw null;
                        }
                        composer.Y();
                        if (composer.O_3) {
                            composer.m(formFactory);
                        } else {
                            composer.h0();
                        }
                        D.d_2.R(composer, j0.i_2.e, formPolicy);
                        D.d_2.R(composer, j0.i_2.d, formLocals);
                        j0.h_2 setFormKeyHash = j0.i_2.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), formKeyHash)) {
                            D.n_2.r(formKeyHash, composer, formKeyHash, setFormKeyHash);
                        }
                        D.n_2.s(0, formContent, new D.L0_2(composer), composer, 2058660585);
                        // Each field's setter is stored with no key and bound to its holder. The
                        // numbers 9 to 13 select which StateSetterLambda body runs. Replacing a
                        // holder later would leave the stored setter writing to the old one.
                        String name = (String) this.nameState.getValue();
                        Object onNameChange = composer.K();
                        if (onNameChange == empty) {
                            onNameChange = new StateSetterLambda(this.nameState, 9);
                            composer.e0(onNameChange);
                        }
                        ChatComposables.labeledTextField("名称", name, (Function1) onNameChange, "DeepSeek", false, false, false, false, 0, null, composer, 3462, 1008);
                        String baseUrl = (String) this.baseUrlState.getValue();
                        Object onBaseUrlChange = composer.K();
                        if (onBaseUrlChange == empty) {
                            onBaseUrlChange = new StateSetterLambda(this.baseUrlState, 10);
                            composer.e0(onBaseUrlChange);
                        }
                        ChatComposables.labeledTextField("Base URL", baseUrl, (Function1) onBaseUrlChange, "https://api.deepseek.com/v1", false, false, true, false, 0, null, composer, 1576326, 944);
                        D.g0_2 apiKeyValue = (D.g0_2) this.apiKeyState;
                        String apiKey = (String) apiKeyValue.getValue();
                        Object onApiKeyChange = composer.K();
                        if (onApiKeyChange == empty) {
                            onApiKeyChange = new StateSetterLambda(apiKeyValue, 11);
                            composer.e0(onApiKeyChange);
                        }
                        ChatComposables.labeledTextField("API Key", apiKey, (Function1) onApiKeyChange, "sk-...", true, false, true, false, 0, null, composer, 1600902, 928);
                        D.g0_2 modelsValue = (D.g0_2) this.modelsState;
                        String models = (String) modelsValue.getValue();
                        Object onModelsChange = composer.K();
                        if (onModelsChange == empty) {
                            onModelsChange = new StateSetterLambda(modelsValue, 12);
                            composer.e0(onModelsChange);
                        }
                        ChatComposables.labeledTextField("模型（逗号分隔）", models, (Function1) onModelsChange, "deepseek-chat, deepseek-reasoner", false, false, true, false, 2, null, composer, 114822534, 560);
                        D.g0_2 extraParamsValue = (D.g0_2) this.extraParamsState;
                        String extraParamsText = (String) extraParamsValue.getValue();
                        Object onExtraParamsChange = composer.K();
                        if (onExtraParamsChange == empty) {
                            onExtraParamsChange = new StateSetterLambda(extraParamsValue, 13);
                            composer.e0(onExtraParamsChange);
                        }
                        ChatComposables.labeledTextField("额外请求参数 JSON（可选）", extraParamsText, (Function1) onExtraParamsChange, "{\"top_k\": 40}", false, false, true, false, 2, null, composer, 114822534, 560);
                        r0.y_2 hintStyle = ((W2) composer.l(X2.a)).o;
                        // The hint text tells the user that _headers adds request headers and that
                        // a null value removes a default parameter.
                        U2.b("_headers 可加请求头；值写 null 可移除默认参数，如 {\"temperature\": null}", null, ((B.Z_2) composer.l(B.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                        Function0 onAction = (Function0) this.content;
                        // A null onAction skips both the spacer and the button. Each branch is its
                        // own keyed group, closed by the r(false) that follows.
                        if (onAction != null) {
                            composer.U(-164293295);
                            n.F0.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 10));
                            B.h0_2.k(onAction, null, false, null, null, null, null, null, null, ChatComposables.extraButtonContent, composer, 805306368);
                        } else {
                            composer.U(-196261518);
                        }
                        composer.r(false);
                        // Closes the form column opened at the top of this branch.
                        l.A_2.n(composer, false, true, false, false);
                    }
                    return unit;
                }
        }
    }
}
