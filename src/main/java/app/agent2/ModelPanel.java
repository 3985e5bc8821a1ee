package app.agent2;

import B.P1_2;
import B.Q1_2;
import B.U2;
import B.W2;
import B.X2;
import B.q2;

import androidx.compose.foundation.layout.FillElement;

import app.agent.AgentSettings;
import app.agent.ProviderConfig;
import app.agent3.ChatViewModel;

import app.ui.chat.ConnectionCallbackHandler;
import screens.ModelStatusContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.ContextScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * Composable body with two variants chosen by kind. Kind 0 draws the provider list, the model
 * dropdown and the connection check. Kind 1 draws an icon button that wraps a ProviderSaveAction.
 * The fields are shared by both variants, so what each one holds depends on kind.
 */
public final class ModelPanel implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final D.g0_2 firstState;
    public final D.g0_2 secondState;
    public final D.g0_2 thirdState;
    public final D.g0_2 fourthState;
    public final Object extra;

    /**
     * Variant 1: owner is the callback, target is the provider, and extra holds the fifth state.
     */
    public ModelPanel(Function1 function1, ProviderConfig simpleHttpRouter, D.g0_2 mutableState, D.g0_2 mutableState2, D.g0_2 mutableState3, D.g0_2 mutableState4, D.g0_2 mutableState5) {
        this.kind = 1;
        this.owner = function1;
        this.target = simpleHttpRouter;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.extra = mutableState5;
    }

    /**
     * Variant 0: extra holds the connection state holder. It is later cast to both CoroutineScope and
     * ContextScope, so the object passed here must be of both types.
     */
    public ModelPanel(AgentSettings agentSettings, ChatViewModel chatViewModel, ContextScope connectionStateHolder, D.g0_2 mutableState, D.g0_2 mutableState2, D.g0_2 mutableState3, D.g0_2 mutableState4) {
        this.kind = 0;
        this.owner = agentSettings;
        this.target = chatViewModel;
        this.extra = connectionStateHolder;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                D.s_2 composer = (D.s_2) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and
                // composer.A() returns true; composer.P() is called instead. Any other flag value
                // forces the body to be emitted.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.A()) {
                    composer.V(-483455358);
                    P.l_2 modifier = P.l_2.b;
                    h0.G_2 measurePolicy = q.r_2.a(q.i_2.c, P.b_2.m, composer);
                    composer.V(-1323940314);
                    int currentCompositeKeyHash = composer.P;
                    D.s0_2 currentCompositionLocalScope = composer.n();
                    j0.j_2.g0.getClass();
                    j0.n_2 nodeFactory = j0.i_2.b;
                    L.a_2 materializerOf = h0.U_2.i(modifier);
                    // Emission goes on only when composer.a_4 is a D.e_2. Otherwise the branch
                    // ends in a throw and no node is emitted.
                    if (!(composer.a_4 instanceof D.e_2)) {
                        D.d_2.F();
                        throw null;
                    }
                    composer.Y();
                    if (composer.O_3) {
                        composer.m(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    D.d_2.R(composer, j0.i_2.e, measurePolicy);
                    D.d_2.R(composer, j0.i_2.d, currentCompositionLocalScope);
                    j0.h_2 setCompositeKeyHash = j0.i_2.f;
                    // The composite key hash is written when O_3 is set or when the stored value
                    // differs from the current hash. An unchanged hash is not rewritten.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), currentCompositeKeyHash)) {
                        D.n_2.r(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
                    }
                    D.n_2.s(0, materializerOf, new D.L0_2(composer), composer, 2058660585);
                    composer.U(1505316043);
                    AgentSettings agentSettings = (AgentSettings) this.owner;
                    Iterator it = agentSettings.getProviders().iterator();
                    // The loop draws one button per provider returned by getProviders. Once the
                    // iterator is exhausted, the else branch draws the rest of the panel exactly
                    // once and breaks out.
                    while (true) {
                        D.a0_2 composerEmptyType = D.m_2.a;
                        ChatViewModel chatViewModel = (ChatViewModel) this.target;
                        if (it.hasNext()) {
                            ProviderConfig simpleHttpRouter = (ProviderConfig) it.next();
                            // The provider whose id equals the active provider id gets color c at
                            // 0.45 alpha. Every other provider gets color r at 0.35 alpha.
                            boolean areEqual = Intrinsics.areEqual(simpleHttpRouter.id, agentSettings.getActiveProviderId());
                            v.d_2 textColor = ((P1_2) composer.l(Q1_2.a)).c;
                            long copyWithAlpha;
                            if (areEqual) {
                                composer.U(-1825139498);
                                copyWithAlpha = V.r_2.b(((B.Z_2) composer.l(B.b0_2.a)).c, 0.45f);
                                composer.r(false);
                            } else {
                                composer.U(-1825136490);
                                copyWithAlpha = V.r_2.b(((B.Z_2) composer.l(B.b0_2.a)).r, 0.35f);
                                composer.r(false);
                            }
                            P.o_2 m = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.a, 0.0f, 3, 1);
                            // The click handler is rebuilt when the view model, provider or
                            // settings change, or when the slot is still empty. This keeps it from
                            // holding an earlier provider.
                            boolean changed = composer.i(chatViewModel) | composer.i(simpleHttpRouter) | composer.g(agentSettings);
                            Object rememberedValue = composer.K();
                            if (changed || rememberedValue == composerEmptyType) {
                                rememberedValue = new SnippetActionLambda(chatViewModel, simpleHttpRouter, agentSettings, 3);
                                composer.e0(rememberedValue);
                            }
                            q2.b((Function0) rememberedValue, m, false, textColor, copyWithAlpha, 0L, 0.0f, 0.0f, null, null, L.b_2.c(1879371896, new ModelItemContent(areEqual, simpleHttpRouter, this.firstState), composer), composer, 48, 996);
                        } else {
                            composer.r(false);
                            n.F0.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 8));
                            v.d_2 textColor2 = ((P1_2) composer.l(Q1_2.a)).b;
                            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                            Object rememberedValue2 = composer.K();
                            D.g0_2 mutableState = this.secondState;
                            // This handler is created only when the slot is empty and is never
                            // rebuilt. It stays bound to the secondState it first captured.
                            if (rememberedValue2 == composerEmptyType) {
                                rememberedValue2 = new ConnectionCallbackHandler(mutableState, 21);
                                composer.e0(rememberedValue2);
                            }
                            B.h0_2.f((Function0) rememberedValue2, fillElement, false, textColor2, null, null, null, null, null, ChatComposables.dialogButtonContent, composer, 805306422, 500);
                            Iterable providers = agentSettings.getProviders();
                            ArrayList arrayList = new ArrayList();
                            Iterator it2 = providers.iterator();
                            while (it2.hasNext()) {
                                // Models from every provider are gathered into one list before the
                                // dropdown is built.
                                CollectionsKt.addAll(arrayList, (Iterable) ((ProviderConfig) it2.next()).models);
                            }
                            List list = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList));
                            // With no models at all, the dropdown and its 10-unit spacer are left
                            // out. The empty branch still calls U and then r(false), so both
                            // branches stay paired the same way.
                            if (!((Collection) list).isEmpty()) {
                                composer.U(-576992874);
                                n.F0.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 10));
                                Iterable iterable = (Iterable) list;
                                int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                                ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault);
                                Iterator it3 = iterable.iterator();
                                while (it3.hasNext()) {
                                    String str = (String) it3.next();
                                    // Each model name fills both fields of its option.
                                    arrayList2.add(new kotlin.Pair(str, str));
                                }
                                // The dropdown's current value is getActiveModel().
                                String agentMode = agentSettings.getActiveModel();
                                boolean changed2 = composer.g(agentSettings) | composer.i(chatViewModel);
                                Object rememberedValue3 = composer.K();
                                if (changed2 || rememberedValue3 == composerEmptyType) {
                                    rememberedValue3 = new SettingsUpdateAction(agentSettings, chatViewModel, 5);
                                    composer.e0(rememberedValue3);
                                }
                                ChatComposables.ModelDropdown("\u5f53\u524d\u6a21\u578b\uff08\u70b9\u9009\u5207\u6362\uff09", arrayList2, agentMode, (Function1) rememberedValue3, composer, 6);
                            } else {
                                composer.U(-585491121);
                            }
                            composer.r(false);
                            n.F0.b(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6));
                            v.d_2 textColor3 = ((P1_2) composer.l(Q1_2.a)).b;
                            FillElement fillElement2 = androidx.compose.foundation.layout.c_2.a;
                            CoroutineScope connectionScope = (CoroutineScope) this.extra;
                            boolean changed3 = composer.i(connectionScope) | composer.i(chatViewModel);
                            Object rememberedValue4 = composer.K();
                            D.g0_2 mutableState2 = this.fourthState;
                            D.g0_2 mutableState3 = this.thirdState;
                            // The check handler is rebuilt when the connection holder or the view
                            // model changes. It receives thirdState and fourthState, and
                            // fourthState's value is the message shown below the button.
                            if (changed3 || rememberedValue4 == composerEmptyType) {
                                ContextScope connectionStateHolder = (ContextScope) connectionScope;
                                rememberedValue4 = new ChatTask(connectionStateHolder, mutableState3, mutableState2, chatViewModel);
                                composer.e0(rememberedValue4);
                            }
                            B.h0_2.f((Function0) rememberedValue4, fillElement2, false, textColor3, null, null, null, null, null, L.b_2.c(-1161217028, new ModelStatusContent(2, mutableState3), composer), composer, 805306416, 500);
                            String str2 = (String) mutableState2.getValue();
                            // A null message shows nothing. Each U call here is matched by
                            // r(false) on both branches.
                            if (str2 == null) {
                                composer.U(-575820734);
                                composer.r(false);
                            } else {
                                composer.U(-575820733);
                                w0.p_2 fontWeight = w0.p_2.c;
                                r0.y_2 create = r0.y_2.a(((W2) composer.l(X2.a)).l, 0L, 0L, null, fontWeight, 0L, 0L, null, null, 16777183);
                                long j2;
                                // The message color is f when StringsKt.startsWith matches the literal and w
                                // otherwise.
                                if (StringsKt.startsWith(str2, "连接成功", false)) {
                                    composer.U(250766302);
                                    j2 = ((B.Z_2) composer.l(B.b0_2.a)).f;
                                    composer.r(false);
                                } else {
                                    composer.U(250768506);
                                    j2 = ((B.Z_2) composer.l(B.b0_2.a)).w;
                                    composer.r(false);
                                }
                                U2.b(str2, androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, 8, 0.0f, 0.0f, 13), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, create, composer, 48, 0, 65528);
                                composer.r(false);
                            }
                            // Closes the column opened at the top of this branch, so it must stay
                            // after the last child.
                            l.A_2.n(composer, false, true, false, false);
                            break;
                        }
                    }
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                D.s_2 composer2 = (D.s_2) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.A()) {
                    // The callback is rebuilt when the function or the provider changes, and it
                    // captures all five state holders.
                    boolean changed4 = composer2.g((Function1) this.owner) | composer2.i((ProviderConfig) this.target);
                    Object rememberedValue5 = composer2.K();
                    if (changed4 || rememberedValue5 == D.m_2.a) {
                        rememberedValue5 = new ProviderSaveAction((Function1) this.owner, (ProviderConfig) this.target, this.firstState, this.secondState, this.thirdState, this.fourthState, (D.g0_2) this.extra);
                        composer2.e0(rememberedValue5);
                    }
                    B.h0_2.k((Function0) rememberedValue5, null, false, null, null, null, null, null, null, ChatComposables.iconButtonContent, composer2, 805306368);
                    break;
                } else {
                    composer2.P();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
