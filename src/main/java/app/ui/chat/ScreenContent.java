package app.ui.chat;

import B.C_2;
import B.D0_2;
import B.U2;
import B.W2;
import B.X2;
import B.Z_2;
import B.b0_2;
import B.h0_2;
import B.q2;

import D.L0_2;
import D.a0_2;
import D.b1_2;
import D.g0_2;
import D.s0_2;
import D.s_2;

import P.o_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.agent.AgentSettings;

import h0.G_2;
import h0.U_2;

import java.io.File;

import l.A_2;

import n.F0;

import q.E_2;
import q.Q_2;
import q.S_2;
import q.r_2;

import r0.y_2;

import app.agent2.FileUtils;
import screens.ModelStatusContent;

import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Each instance renders one block of the chat screen, chosen by variant. Variant 0 wraps variant 1
 * and the default case nests variant 6, so a new variant number must not clash with those.
 */
public final class ScreenContent implements Function2 {
    public final int variant;
    public final ChatViewModel viewModel;

    public ScreenContent(ChatViewModel chatViewModel, int i) {
        this.variant = i;
        this.viewModel = chatViewModel;
    }

    /**
     * obj is the composer and obj2 an Integer flag word. Every branch returns Unit.INSTANCE. It skips
     * its body through P() only when the low two flag bits equal 2 and A() is true.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    s_2 composer = (s_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.P();
                    } else {
                        // The whole screen is a nested variant 1 instance, drawn on a background
                        // taken from field n of the b0_2.a local.
                        q2.a(androidx.compose.foundation.layout.c_2.b, null, ((Z_2) composer.l(b0_2.a)).n, 0L, 0.0F, 0.0F,
                                null, L.b_2.c(1527598716, new ScreenContent(this.viewModel, 1), composer), composer, 12582918, 122);
                    }
                    return Unit.INSTANCE;
                }
            // Main screen. A non-null previewHtml shows the preview pane; otherwise it shows the
            // route column with the current pane and the animated label block.
            case 1:
                {
                    s_2 composer2 = (s_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer2.A()) {
                        composer2.P();
                    } else {
                        // Current route, kept across recreation
                        Object[] routeKeys = new Object[0];
                        Object routeInit = composer2.K();
                        a0_2 empty = D.m_2.a;
                        // The empty marker means this slot was never written. The initializer is
                        // stored once, so later passes reuse the same instance.
                        if (routeInit == empty) {
                            routeInit = new StateInitializer(0);
                            composer2.e0(routeInit);
                        }
                        g0_2 mutableState = (g0_2) c0.c_2.Q(routeKeys, null, (Function0) routeInit, composer2, 0, 6);
                        // Second saved state, a Boolean that starts TRUE. It is written through
                        // StateSetterLambda and gates the animated block at the bottom of the
                        // column.
                        Object[] visibilityKeys = new Object[0];
                        Object visibilityInit = composer2.K();
                        if (visibilityInit == empty) {
                            visibilityInit = new StateInitializer(1);
                            composer2.e0(visibilityInit);
                        }
                        g0_2 mutableState2 = (g0_2) c0.c_2.Q(visibilityKeys, null, (Function0) visibilityInit, composer2, 0, 6);
                        ChatViewModel chatViewModel = this.viewModel;
                        // While previewHtml is set, none of the route panes are composed, so
                        // route-specific UI disappears until the preview is closed.
                        String str = chatViewModel.getPreviewHtml();
                        if (str != null) {
                            // The two branch groups use different keys, and each U opens a group
                            // that its r(false) must close. Moving either call unbalances the
                            // composer.
                            composer2.U(-779859937);
                            boolean changed = composer2.i(chatViewModel);
                            Object rememberedValue = composer2.K();
                            // The callback is rebuilt only when the view model instance changed or
                            // the slot is still empty. Otherwise the same object is reused.
                            if (changed || rememberedValue == empty) {
                                rememberedValue = new ViewModelAction(chatViewModel, 0);
                                composer2.e0(rememberedValue);
                            }
                            // Both callbacks in this branch end in setPreviewHtml(null), which
                            // returns the screen to the route panes.
                            a.a_2.a(false, (Function0) rememberedValue, composer2, 0, 1);
                            String str2 = chatViewModel.getPreviewTitle();
                            File artifactsDir = chatViewModel.agent.getArtifactsDir();
                            boolean changed2 = composer2.i(chatViewModel);
                            Object rememberedValue2 = composer2.K();
                            if (changed2 || rememberedValue2 == empty) {
                                rememberedValue2 = new ViewModelAction(chatViewModel, 1);
                                composer2.e0(rememberedValue2);
                            }
                            FileUtils.PreviewPane(str, str2, artifactsDir, (Function0) rememberedValue2, composer2, 0);
                            composer2.r(false);
                        } else {
                            composer2.U(-779462734);
                            // The handler below is passed true only when the route is not "chat";
                            // on the chat route it gets false.
                            boolean notOnChat = !Intrinsics.areEqual((String) mutableState.getValue(), "chat");
                            boolean changed3 = composer2.g(mutableState);
                            Object rememberedValue3 = composer2.K();
                            if (changed3 || rememberedValue3 == empty) {
                                rememberedValue3 = new StreamCallback(mutableState, 1);
                                composer2.e0(rememberedValue3);
                            }
                            a.a_2.a(notOnChat, (Function0) rememberedValue3, composer2, 0, 0);
                            o_2 paddedModifier = P.a_2.b(androidx.compose.foundation.layout.c_2.b, new E_2(3, 8));
                            // Column emission runs in a fixed order. A new node comes from
                            // m(nodeFactory) when O_3 is set, h0() is called otherwise, then
                            // policy, locals and hash are written. The box and the two rows in
                            // other cases repeat this order.
                            composer2.V(-483455358);
                            G_2 columnPolicy = r_2.a(q.i_2.c, P.b_2.m, composer2);
                            composer2.V(-1323940314);
                            int columnHash = composer2.P;
                            s0_2 columnLocals = composer2.n();
                            j0.n_2 nodeFactory = j0.i_2.b;
                            L.a_2 columnContent = U_2.i(paddedModifier);
                            // Without a D.e_2 applier, F() is called and nothing below runs.
                            boolean hasApplier = composer2.a_4 instanceof D.e_2;
                            if (!hasApplier) {
                                D.d_2.F();
                                throw null;
                            }
                            composer2.Y();
                            if (composer2.O_3) {
                                composer2.m(nodeFactory);
                            } else {
                                composer2.h0();
                            }
                            j0.h_2 setPolicy = j0.i_2.e;
                            D.d_2.R(composer2, setPolicy, columnPolicy);
                            j0.h_2 setLocals = j0.i_2.d;
                            D.d_2.R(composer2, setLocals, columnLocals);
                            j0.h_2 setHash = j0.i_2.f;
                            // The hash is written only for a new node or when the stored value
                            // differs from columnHash.
                            if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), columnHash)) {
                                D.n_2.r(columnHash, composer2, columnHash, setHash);
                            }
                            D.n_2.s(0, columnContent, new L0_2(composer2), composer2, 2058660585);
                            // A weight must be positive; the constant 1.0 always passes.
                            if (!(1.0F > 0.0)) {
                                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                            }
                            // With weight 1 and fill true, the box takes the column height left
                            // over after the animated block below it.
                            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                            composer2.V(733328855);
                            G_2 boxPolicy = q.n_2.c(P.b_2.b, false, composer2);
                            composer2.V(-1323940314);
                            int boxHash = composer2.P;
                            s0_2 boxLocals = composer2.n();
                            L.a_2 boxContent = U_2.i(layoutWeightElement);
                            if (!hasApplier) {
                                D.d_2.F();
                                throw null;
                            }
                            composer2.Y();
                            if (composer2.O_3) {
                                composer2.m(nodeFactory);
                            } else {
                                composer2.h0();
                            }
                            D.d_2.R(composer2, setPolicy, boxPolicy);
                            D.d_2.R(composer2, setLocals, boxLocals);
                            if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), boxHash)) {
                                D.n_2.r(boxHash, composer2, boxHash, setHash);
                            }
                            D.n_2.s(0, boxContent, new L0_2(composer2), composer2, 2058660585);
                            // The hash picks a candidate route and equals() confirms it, so a
                            // string that only shares a hash still lands on the chat pane.
                            String str4 = (String) mutableState.getValue();
                            int hashCode = str4.hashCode();
                            // Pick the pane for the current route; anything else shows the chat
                            routeContent: {
                                if (hashCode != 97434231) {
                                    if (hashCode != 1405079709) {
                                        if (hashCode == 1434631203 && str4.equals("settings")) {
                                            // Settings gets StreamCallback 2 on mutableState as
                                            // its way out.
                                            composer2.U(720624322);
                                            boolean changed7 = composer2.g(mutableState);
                                            Object rememberedValue7 = composer2.K();
                                            if (changed7 || rememberedValue7 == empty) {
                                                rememberedValue7 = new StreamCallback(mutableState, 2);
                                                composer2.e0(rememberedValue7);
                                            }
                                            FileUtils.SettingsPane(chatViewModel, (Function0) rememberedValue7, composer2, 8);
                                            composer2.r(false);
                                            break routeContent;
                                        }
                                    } else if (str4.equals("sessions")) {
                                        // The sessions and files panes get only the view model;
                                        // they get no callback that changes the route.
                                        composer2.U(720620078);
                                        FileUtils.SessionsPane(chatViewModel, composer2, 8);
                                        composer2.r(false);
                                        break routeContent;
                                    }
                                } else if (str4.equals("files")) {
                                    composer2.U(720622187);
                                    FileUtils.FilesPane(chatViewModel, composer2, 8);
                                    composer2.r(false);
                                    break routeContent;
                                }
                                // The chat pane gets two route callbacks on mutableState
                                // (StreamCallback 3 and 0) and a handler on the visibility flag.
                                // Each is cached separately against its own state.
                                composer2.U(720627272);
                                boolean changed4 = composer2.g(mutableState);
                                Object rememberedValue4 = composer2.K();
                                if (changed4 || rememberedValue4 == empty) {
                                    rememberedValue4 = new StreamCallback(mutableState, 3);
                                    composer2.e0(rememberedValue4);
                                }
                                Function0 composableAction = (Function0) rememberedValue4;
                                boolean changed5 = composer2.g(mutableState);
                                Object rememberedValue5 = composer2.K();
                                if (changed5 || rememberedValue5 == empty) {
                                    rememberedValue5 = new StreamCallback(mutableState, 0);
                                    composer2.e0(rememberedValue5);
                                }
                                Function0 composableAction2 = (Function0) rememberedValue5;
                                boolean changed6 = composer2.g(mutableState2);
                                Object rememberedValue6 = composer2.K();
                                if (changed6 || rememberedValue6 == empty) {
                                    rememberedValue6 = new StateSetterLambda(mutableState2, 0);
                                    composer2.e0(rememberedValue6);
                                }
                                FileUtils.ChatPane(chatViewModel, composableAction, composableAction2, (Function1) rememberedValue6, composer2, 8);
                                composer2.r(false);
                            }
                            // This closes the weighted box. The animated block that follows is
                            // therefore a column child below the box, not inside it.
                            A_2.n(composer2, false, true, false, false);
                            // The block is shown only when the route is not "settings" and the
                            // visibility flag is true. With the flag false it stays hidden on
                            // every route.
                            androidx.compose.animation.a_2.b(!Intrinsics.areEqual((String) mutableState.getValue(), "settings")
                                    && (Boolean) mutableState2.getValue(), null, l.n_2.a().a(l.n_2.b(null, 3)),
                                    l.n_2.d().a(l.n_2.c(null, 3)), null,
                                    L.b_2.c(1053413230, new LabelContent(0, mutableState2, mutableState), composer2),
                                    composer2, 1600518, 18);
                            // This closes the column, and r(false) then ends the U(-779462734)
                            // group.
                            A_2.n(composer2, false, true, false, false);
                            composer2.r(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Preview header row with an icon, a title built from pageLabel and a close button.
            case 2:
                {
                    s_2 composer3 = (s_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer3.A()) {
                        composer3.P();
                    } else {
                        P.l_2 modifierCompanion = P.l_2.b;
                        o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 12, 8);
                        P.f_2 centerVertically = P.b_2.k;
                        composer3.V(693286680);
                        G_2 rowPolicy = Q_2.a(q.i_2.a, centerVertically, composer3);
                        composer3.V(-1323940314);
                        int rowHash = composer3.P;
                        s0_2 rowLocals = composer3.n();
                        j0.n_2 nodeFactory = j0.i_2.b;
                        L.a_2 rowContent = U_2.i(paddedModifier);
                        if (!(composer3.a_4 instanceof D.e_2)) {
                            D.d_2.F();
                            throw null;
                        }
                        composer3.Y();
                        if (composer3.O_3) {
                            composer3.m(nodeFactory);
                        } else {
                            composer3.h0();
                        }
                        D.d_2.R(composer3, j0.i_2.e, rowPolicy);
                        D.d_2.R(composer3, j0.i_2.d, rowLocals);
                        j0.h_2 setHash = j0.i_2.f;
                        if (composer3.O_3 || !Intrinsics.areEqual(composer3.K(), rowHash)) {
                            D.n_2.r(rowHash, composer3, rowHash, setHash);
                        }
                        D.n_2.s(0, rowContent, new L0_2(composer3), composer3, 2058660585);
                        S_2 rowScope = S_2.a;
                        Z.e_2 previewIcon = z.b_2.b();
                        o_2 iconModifier = androidx.compose.foundation.layout.c_2.h(modifierCompanion, 15);
                        b1_2 colorSchemeLocal = b0_2.a;
                        D0_2.a(previewIcon, null, iconModifier, ((Z_2) composer3.l(colorSchemeLocal)).i, composer3, 432, 0);
                        F0.b(composer3, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 6));
                        ChatViewModel chatViewModel = this.viewModel;
                        // The title is pageLabel between the two fixed strings. For a label "Home"
                        // the text reads 预览「Home」.
                        String title = "预览「" + chatViewModel.getPageLabel() + "」";
                        y_2 titleStyle = ((W2) composer3.l(X2.a)).n;
                        long titleColor = ((Z_2) composer3.l(colorSchemeLocal)).i;
                        U2.b(title, S_2.a(rowScope, modifierCompanion, 1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                                null, titleStyle, composer3, 0, 3120, 55288);
                        boolean changed11 = composer3.i(chatViewModel);
                        Object rememberedValue12 = composer3.K();
                        // Close runs ViewModelAction 3, which clears previewUrl only; previewHtml
                        // is left as it is.
                        if (changed11 || rememberedValue12 == D.m_2.a) {
                            rememberedValue12 = new ViewModelAction(chatViewModel, 3);
                            composer3.e0(rememberedValue12);
                        }
                        h0_2.h((Function0) rememberedValue12, androidx.compose.foundation.layout.c_2.h(modifierCompanion, 26), false, null, null,
                                FileUtils.closeButtonContent, composer3, 196656, 28);
                        // This closes the row opened at V(693286680).
                        A_2.n(composer3, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            // Top bar with a logo and a column that holds the session title and a mode/model
            // subtitle.
            case 3:
                {
                    s_2 composer4 = (s_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer4.A()) {
                        composer4.P();
                    } else {
                        P.f_2 centerVertically = P.b_2.k;
                        composer4.V(693286680);
                        P.l_2 modifierCompanion = P.l_2.b;
                        G_2 rowPolicy = Q_2.a(q.i_2.a, centerVertically, composer4);
                        composer4.V(-1323940314);
                        int rowHash = composer4.P;
                        s0_2 rowLocals = composer4.n();
                        j0.n_2 nodeFactory = j0.i_2.b;
                        L.a_2 rowContent = U_2.i(modifierCompanion);
                        // hasApplier is checked once and reused for both the row and the nested
                        // column.
                        boolean hasApplier = composer4.a_4 instanceof D.e_2;
                        if (!hasApplier) {
                            D.d_2.F();
                            throw null;
                        }
                        composer4.Y();
                        if (composer4.O_3) {
                            composer4.m(nodeFactory);
                        } else {
                            composer4.h0();
                        }
                        j0.h_2 setPolicy = j0.i_2.e;
                        D.d_2.R(composer4, setPolicy, rowPolicy);
                        j0.h_2 setLocals = j0.i_2.d;
                        D.d_2.R(composer4, setLocals, rowLocals);
                        j0.h_2 setHash = j0.i_2.f;
                        if (composer4.O_3 || !Intrinsics.areEqual(composer4.K(), rowHash)) {
                            D.n_2.r(rowHash, composer4, rowHash, setHash);
                        }
                        D.n_2.s(0, rowContent, new L0_2(composer4), composer4, 2058660585);
                        FileUtils.Logo(30, composer4, 6);
                        F0.b(composer4, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 10));
                        composer4.V(-483455358);
                        G_2 columnPolicy = r_2.a(q.i_2.c, P.b_2.m, composer4);
                        composer4.V(-1323940314);
                        int columnHash = composer4.P;
                        s0_2 columnLocals = composer4.n();
                        L.a_2 columnContent = U_2.i(modifierCompanion);
                        if (!hasApplier) {
                            D.d_2.F();
                            throw null;
                        }
                        composer4.Y();
                        if (composer4.O_3) {
                            composer4.m(nodeFactory);
                        } else {
                            composer4.h0();
                        }
                        D.d_2.R(composer4, setPolicy, columnPolicy);
                        D.d_2.R(composer4, setLocals, columnLocals);
                        if (composer4.O_3 || !Intrinsics.areEqual(composer4.K(), columnHash)) {
                            D.n_2.r(columnHash, composer4, columnHash, setHash);
                        }
                        D.n_2.s(0, columnContent, new L0_2(composer4), composer4, 2058660585);
                        ChatViewModel chatViewModel = this.viewModel;
                        String activeSessionTitle = chatViewModel.currentTitle();
                        b1_2 typographyLocal = X2.a;
                        U2.b(activeSessionTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                ((W2) composer4.l(typographyLocal)).h, composer4, 0, 3120, 55294);
                        AgentSettings agentSettings = chatViewModel.config;
                        String permissionMode = agentSettings.getPermissionMode();
                        // Only "full" and "ask" have their own labels; any other mode value shows
                        // the third label.
                        String str7 = Intrinsics.areEqual(permissionMode, "full") ? "完全访问"
                                : Intrinsics.areEqual(permissionMode, "ask") ? "每次询问" : "安全审查";
                        String activeModel = agentSettings.getActiveModel();
                        // Mode label plus the last 18 chars of the model name after its final '/'
                        String subtitle = str7 + " · " + StringsKt.take(StringsKt.substringAfterLast(activeModel, '/', activeModel), 18);
                        y_2 subtitleStyle = ((W2) composer4.l(typographyLocal)).o;
                        U2.b(subtitle, null, ((Z_2) composer4.l(b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, subtitleStyle, composer4, 0, 3072, 57338);
                        // The first close ends the inner column, the second ends the row; the
                        // order must mirror the opens.
                        A_2.n(composer4, false, true, false, false);
                        A_2.n(composer4, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            // Approve button; the press calls resolveApproval(true) through ViewModelAction 4.
            case 4:
                {
                    s_2 composer5 = (s_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer5.A()) {
                        composer5.P();
                    } else {
                        ChatViewModel chatViewModel = this.viewModel;
                        boolean changed12 = composer5.i(chatViewModel);
                        Object rememberedValue13 = composer5.K();
                        if (changed12 || rememberedValue13 == D.m_2.a) {
                            rememberedValue13 = new ViewModelAction(chatViewModel, 4);
                            composer5.e0(rememberedValue13);
                        }
                        h0_2.k((Function0) rememberedValue13, null, false, null, null, null, null, null, null, FileUtils.approveButtonContent, composer5, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            // Reject button; the press calls resolveApproval(false) through ViewModelAction 6.
            case 5:
                {
                    s_2 composer6 = (s_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer6.A()) {
                        composer6.P();
                    } else {
                        ChatViewModel chatViewModel = this.viewModel;
                        boolean changed13 = composer6.i(chatViewModel);
                        Object rememberedValue14 = composer6.K();
                        if (changed13 || rememberedValue14 == D.m_2.a) {
                            rememberedValue14 = new ViewModelAction(chatViewModel, 6);
                            composer6.e0(rememberedValue14);
                        }
                        h0_2.k((Function0) rememberedValue14, null, false, null, null, null, null, null, null, FileUtils.rejectButtonContent, composer6, 805306368);
                    }
                    return Unit.INSTANCE;
                }
            // Sessions header with a fixed title and a count line.
            case 6:
                {
                    s_2 composer7 = (s_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer7.A()) {
                        composer7.P();
                    } else {
                        composer7.V(-483455358);
                        P.l_2 modifierCompanion = P.l_2.b;
                        G_2 columnPolicy = r_2.a(q.i_2.c, P.b_2.m, composer7);
                        composer7.V(-1323940314);
                        int columnHash = composer7.P;
                        s0_2 columnLocals = composer7.n();
                        j0.n_2 nodeFactory = j0.i_2.b;
                        L.a_2 columnContent = U_2.i(modifierCompanion);
                        if (!(composer7.a_4 instanceof D.e_2)) {
                            D.d_2.F();
                            throw null;
                        }
                        composer7.Y();
                        if (composer7.O_3) {
                            composer7.m(nodeFactory);
                        } else {
                            composer7.h0();
                        }
                        D.d_2.R(composer7, j0.i_2.e, columnPolicy);
                        D.d_2.R(composer7, j0.i_2.d, columnLocals);
                        j0.h_2 setHash = j0.i_2.f;
                        if (composer7.O_3 || !Intrinsics.areEqual(composer7.K(), columnHash)) {
                            D.n_2.r(columnHash, composer7, columnHash, setHash);
                        }
                        D.n_2.s(0, columnContent, new L0_2(composer7), composer7, 2058660585);
                        b1_2 typographyLocal = X2.a;
                        U2.b("会话", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((W2) composer7.l(typographyLocal)).g, composer7, 6, 0, 65534);
                        // The count is read from sessions.size() on each pass. With 3 sessions it
                        // starts "3 个会话".
                        String sessionCount = this.viewModel.sessions.size() + " 个会话 · 点一下切换";
                        y_2 countStyle = ((W2) composer7.l(typographyLocal)).o;
                        U2.b(sessionCount, null, ((Z_2) composer7.l(b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, countStyle, composer7, 0, 0, 65530);
                        A_2.n(composer7, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            // Header whose first slot is a variant 6 instance and whose fourth slot is
            // ModelStatusContent kind 1, both on the same view model.
            default:
                {
                    s_2 composer8 = (s_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2 && composer8.A()) {
                        composer8.P();
                    } else {
                        ChatViewModel chatViewModel;
                        C_2.b(L.b_2.c(-731888309, new ScreenContent(chatViewModel = this.viewModel, 6), composer8), null, null,
                                L.b_2.c(513429696, new ModelStatusContent(1, chatViewModel), composer8), null,
                                h0_2.s(((Z_2) composer8.l(b0_2.a)).p, composer8), composer8, 3078, 86);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
