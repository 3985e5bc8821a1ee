package app.agent2;

import B.P1_2;
import B.Q1_2;
import B.U2;
import B.W2;
import B.X2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.agent.AgentSettings;
import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

/**
 * One lambda class with two composable bodies. Variant 0 draws the input row: placeholder, text
 * field and send button. Any other variant draws the settings column. The three payload fields
 * change type with the variant, so a mismatched payload fails its cast at runtime with
 * ClassCastException.
 */
public final class ChatScreenContent implements Function2 {

    // Selects which of the two composable bodies this lambda renders
    public final int variant;

    /**
     * For variant 0 this is the send-button action. Otherwise it is the AgentSettings that
     * supplies every value and handler in the settings column.
     */
    public final Object first;

    /**
     * Argument order is first, second, third, then variant, which differs from the field
     * declaration order.
     */
    public ChatScreenContent(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * For variant 0 this is the current input text. Otherwise it is the ChatViewModel captured by
     * every settings handler.
     */
    public final Object second;

    /**
     * For variant 0 this is the text-change callback. Otherwise it is the Context used by the
     * floating-ball switch and the open button.
     */
    public final Object third;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                D.s_2 composer = (D.s_2) obj;
                // The body is left out when the low two bits of the flags equal 2 and composer.A()
                // returns true. For example, flags 6 (binary 110) have low bits 2, while flags 7
                // have low bits 3 and always draw.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.A()) {
                    composer.P();
                } else {
                    P.o_2 then = androidx.compose.foundation.layout.b_2.i(P.l_2.b, 16, 6, 4, 6);
                    composer.V(693286680);
                    h0.G_2 measurePolicyA = q.Q_2.a(q.i_2.a, P.b_2.l, composer);
                    composer.V(-1323940314);
                    // Each layout node reads its own hash right before setup. The inner box below
                    // repeats the same sequence with fresh values.
                    int compositeKeyHash = composer.P;
                    D.s0_2 compositionContextN = composer.n();
                    j0.j_2.g0.getClass();
                    j0.n_2 nodeCompanion = j0.i_2.b;
                    L.a_2 composableBlockMaterialize = h0.U_2.i(then);
                    // This is checked once and reused for the inner box, since both nodes go to
                    // the same composer.
                    boolean z = composer.a_4 instanceof D.e_2;
                    if (!z) {
                        D.d_2.F();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O_3) {
                        composer.m(nodeCompanion);
                    } else {
                        composer.h0();
                    }
                    j0.h_2 setterKey = j0.i_2.e;
                    D.d_2.R(composer, setterKey, measurePolicyA);
                    j0.h_2 setterKey2 = j0.i_2.d;
                    D.d_2.R(composer, setterKey2, compositionContextN);
                    j0.h_2 setterKey3 = j0.i_2.f;
                    // The hash is written only when inserting or when the stored value differs
                    // from it, not on every pass.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                        D.n_2.r(compositeKeyHash, composer, compositeKeyHash, setterKey3);
                    }
                    D.n_2.s(0, composableBlockMaterialize, new D.L0_2(composer), composer, 2058660585);
                    P.o_2 then2 = androidx.compose.foundation.layout.b_2.h(q.S_2.a(q.S_2.a, P.l_2.b, 1.0f), 0.0f, 8, 1);
                    composer.V(733328855);
                    h0.G_2 boxMeasurePolicy = q.n_2.c(P.b_2.b, false, composer);
                    composer.V(-1323940314);
                    int compositeKeyHash2 = composer.P;
                    D.s0_2 compositionContextN2 = composer.n();
                    L.a_2 composableBlockMaterialize2 = h0.U_2.i(then2);
                    if (!z) {
                        D.d_2.F();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O_3) {
                        composer.m(nodeCompanion);
                    } else {
                        composer.h0();
                    }
                    D.d_2.R(composer, setterKey, boxMeasurePolicy);
                    D.d_2.R(composer, setterKey2, compositionContextN2);
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash2))) {
                        D.n_2.r(compositeKeyHash2, composer, compositeKeyHash2, setterKey3);
                    }
                    D.n_2.s(0, composableBlockMaterialize2, new D.L0_2(composer), composer, 2058660585);
                    String str = (String) this.second;
                    // The placeholder text appears only while the input is empty. Both branches
                    // pass their own key to composer.U and then meet the single composer.r(false)
                    // after them, so any new branch must do the same.
                    if (str.length() == 0) {
                        composer.U(1071594843);
                        r0.y_2 textStyle = ((W2) composer.l(X2.a)).k;
                        U2.b("问点什么，或者丢个任务给 her…", null, ((B.Z_2) composer.l(B.b0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
                    } else {
                        composer.U(1022200683);
                    }
                    composer.r(false);
                    r0.y_2 textStyle2 = ((W2) composer.l(X2.a)).j;
                    B.Z_2 appColors22 = (B.Z_2) composer.l(B.b0_2.a);
                    // Copies the base style with only the color swapped for appColors22.q.
                    r0.y_2 textStyle3 = r0.y_2.a(textStyle2, appColors22.q, 0L, null, null, 0L, 0L, null, null, 16777214);
                    V.H_2 cursorBrush = new V.H_2(appColors22.a);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                    app.tasks.U_2.c(str, (Function1) this.third, fillElement, false, false, textStyle3, null, null, false, 6, 0, null, null, null, cursorBrush, null, composer, 805306752, 0, 48600);
                    l.A_2.n(composer, false, true, false, false);
                    // The send button gets a fixed size of 36.
                    P.o_2 it = androidx.compose.foundation.layout.c_2.h(P.l_2.b, 36);
                    B.h0_2.h((Function0) this.first, it, false, null, null, ChatComposables.sendButtonIcon, composer, 196656, 28);
                    l.A_2.n(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            default:
                D.s_2 composer2 = (D.s_2) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.A()) {
                    composer2.P();
                } else {
                    composer2.V(-483455358);
                    P.l_2 companion = P.l_2.b;
                    h0.G_2 measurePolicyA2 = q.r_2.a(q.i_2.c, P.b_2.m, composer2);
                    composer2.V(-1323940314);
                    int compositeKeyHash3 = composer2.P;
                    D.s0_2 compositionContextN3 = composer2.n();
                    j0.j_2.g0.getClass();
                    j0.n_2 nodeCompanion2 = j0.i_2.b;
                    L.a_2 composableBlockMaterialize3 = h0.U_2.i(companion);
                    if (!(composer2.a_4 instanceof D.e_2)) {
                        D.d_2.F();
                        throw null;
                    }
                    composer2.Y();
                    if (composer2.O_3) {
                        composer2.m(nodeCompanion2);
                    } else {
                        composer2.h0();
                    }
                    j0.h_2 setterKey4 = j0.i_2.e;
                    D.d_2.R(composer2, setterKey4, measurePolicyA2);
                    j0.h_2 setterKey5 = j0.i_2.d;
                    D.d_2.R(composer2, setterKey5, compositionContextN3);
                    j0.h_2 setterKey6 = j0.i_2.f;
                    if (composer2.O_3 || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(compositeKeyHash3))) {
                        D.n_2.r(compositeKeyHash3, composer2, compositeKeyHash3, setterKey6);
                    }
                    D.n_2.s(0, composableBlockMaterialize3, new D.L0_2(composer2), composer2, 2058660585);
                    AgentSettings agentSettings = (AgentSettings) this.first;
                    boolean agentMode = agentSettings.getAgentMode();
                    ChatViewModel viewModel = (ChatViewModel) this.second;
                    // The single | (not ||) makes both checks run on every pass. The handler is
                    // rebuilt only when a check reports true or the slot holds the empty marker;
                    // otherwise the cached instance is reused. Every object a handler captures
                    // must appear in its check, as the Context does further down.
                    boolean zG = composer2.g(agentSettings) | composer2.i(viewModel);
                    Object objK = composer2.K();
                    D.a0_2 empty = D.m_2.a;
                    if (zG || objK == empty) {
                        objK = new SettingsUpdateAction(agentSettings, viewModel, 13);
                        composer2.e0(objK);
                    }
                    ChatComposables.SettingSwitch("启用 Agent", "允许模型调用工具", agentMode, (Function1) objK, composer2, 54);
                    boolean zBooleanValue = ((Boolean) agentSettings.newChatOnLaunch.getValue()).booleanValue();
                    boolean zG2 = composer2.g(agentSettings) | composer2.i(viewModel);
                    Object objK2 = composer2.K();
                    if (zG2 || objK2 == empty) {
                        objK2 = new SettingsUpdateAction(agentSettings, viewModel, 14);
                        composer2.e0(objK2);
                    }
                    ChatComposables.SettingSwitch("开屏自动新会话", "每次打开 App 自动新建一个对话", zBooleanValue, (Function1) objK2, composer2, 54);
                    boolean unlimitedSteps = agentSettings.getUnlimitedSteps();
                    boolean zG3 = composer2.g(agentSettings) | composer2.i(viewModel);
                    Object objK3 = composer2.K();
                    if (zG3 || objK3 == empty) {
                        objK3 = new SettingsUpdateAction(agentSettings, viewModel, 15);
                        composer2.e0(objK3);
                    }
                    ChatComposables.SettingSwitch("无限步数", "长任务不设上限，直到完成或手动停止", unlimitedSteps, (Function1) objK3, composer2, 54);
                    // The step slider exists only while unlimited steps is off, and its range is
                    // fixed at 1 to 200.
                    if (!agentSettings.getUnlimitedSteps()) {
                        composer2.U(-1854305194);
                        float fR = RangesKt.coerceIn(agentSettings.getMaxSteps(), 1, 200);
                        kotlin.ranges.ClosedFloatingPointRange range = kotlin.ranges.RangesKt.rangeTo(1.0f, 200.0f);
                        // The label shows the stored value as is, for example 30 becomes "30 步".
                        // It is built separately from the slider position fR.
                        String str3 = agentSettings.getMaxSteps() + " 步";
                        boolean zG4 = composer2.g(agentSettings) | composer2.i(viewModel);
                        Object objK4 = composer2.K();
                        if (zG4 || objK4 == empty) {
                            objK4 = new SettingsUpdateAction(agentSettings, viewModel, 16);
                            composer2.e0(objK4);
                        }
                        ChatComposables.SettingSlider("最大工具步数", fR, range, str3, (Function1) objK4, composer2, 6);
                    } else {
                        composer2.U(-1866605839);
                    }
                    composer2.r(false);
                    boolean zBooleanValue2 = ((Boolean) agentSettings.floatingBall.getValue()).booleanValue();
                    Context context = (Context) this.third;
                    // This handler also captures the Context, so the Context joins the rebuild
                    // check.
                    boolean zG5 = composer2.g(agentSettings) | composer2.i(viewModel) | composer2.i(context);
                    Object objK5 = composer2.K();
                    if (zG5 || objK5 == empty) {
                        objK5 = new ContextSettingHandler(agentSettings, viewModel, context, 1);
                        composer2.e0(objK5);
                    }
                    ChatComposables.SettingSwitch("悬浮窗", "退到后台显示可拖动小球，点击回到 App", zBooleanValue2, (Function1) objK5, composer2, 54);
                    v.d_2 shape = ((P1_2) composer2.l(Q1_2.a)).b;
                    FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                    // The open action captures only the Context, so only the Context is checked.
                    boolean zI = composer2.i(context);
                    Object objK6 = composer2.K();
                    if (zI || objK6 == empty) {
                        objK6 = new DeviceActionHandler(context, 2);
                        composer2.e0(objK6);
                    }
                    B.h0_2.f((Function0) objK6, fillElement2, false, shape, null, null, null, null, null, ChatComposables.openButtonContent, composer2, 805306416, 500);
                    n.F0.b(composer2, androidx.compose.foundation.layout.c_2.c(companion, 4));
                    String str4 = (String) agentSettings.systemPrompt.getValue();
                    boolean zG6 = composer2.g(agentSettings) | composer2.i(viewModel);
                    Object objK7 = composer2.K();
                    if (zG6 || objK7 == empty) {
                        objK7 = new SettingsUpdateAction(agentSettings, viewModel, 17);
                        composer2.e0(objK7);
                    }
                    ChatComposables.SettingTextField("系统提示词", str4, (Function1) objK7, null, false, false, false, false, 6, null, composer2, 113246214, 632);
                    boolean zG7 = composer2.g(agentSettings) | composer2.i(viewModel);
                    Object objK8 = composer2.K();
                    if (zG7 || objK8 == empty) {
                        objK8 = new SettingsAction(agentSettings, viewModel, 3);
                        composer2.e0(objK8);
                    }
                    B.h0_2.k((Function0) objK8, null, false, null, null, null, null, null, null, ChatComposables.confirmButtonContent, composer2, 805306368);
                    l.A_2.n(composer2, false, true, false, false);
                }
                return Unit.INSTANCE;
        }
    }
}
