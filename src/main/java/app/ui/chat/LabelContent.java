/*
 * Emits Compose UI for one of three kinds and always returns Unit. Kind 0 reads the route state
 * held in second, remembers a StateSetter that writes into that state, and hands both to
 * BottomBar.render. Kind 1 draws one choice per fixed route and passes the chosen route to the
 * callback held in second. Any other kind shows first as text.
 */
package app.ui.chat;

import app.agent2.ChatComposables;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import runtime.Composer;
import androidx.compose.runtime.MutableState;
import material.TextKt;

/**
 * Kind 0 is the block under the current pane: the bottom bar, which switches the route. Kind 1 is
 * the bottom bar's items, the current route marked. Kind 2 is a plain text label.
 */
public final class LabelContent implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LabelContent(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                MutableState route = (MutableState) this.second;
                // The setter is created only when the remembered slot is EMPTY, so recompositions
                // reuse one callback instance.
                Object onSelect = composer.rememberedValue();
                if (onSelect == Composer.EMPTY) {
                    onSelect = new StateSetter(route, 1);
                    composer.updateRememberedValue(onSelect);
                }
                BottomBar.render((String) route.getValue(), (Function1) onSelect, composer, 0);
                break;
            }
            case 1: {
                String current = (String) this.first;
                Function1 onSelect = (Function1) this.second;
                String[] routes = {"chat", "sessions", "files", "settings"};
                String[] labels = {"对话", "会话", "文件", "设置"};
                for (int i = 0; i < routes.length; i++) {
                    String target = routes[i];
                    // Each click passes the route from its own loop pass, so picking the third
                    // item sends "files".
                    ChatComposables.choice(composer, labels[i], Intrinsics.areEqual(target, current), () -> onSelect.invoke(target));
                }
                break;
            }
            // Any kind besides 0 and 1 lands here, and first must be a String.
            default:
                TextKt.text((String) this.first, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
        }
        return Unit.INSTANCE;
    }
}
