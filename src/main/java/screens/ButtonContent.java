/*
 * A Compose content lambda whose kind picks one of two button bodies. Its value must match the
 * kind: a ChatViewModel for kind 1, and a MutableState holding a Boolean for any other kind.
 */
package screens;

import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import runtime.Composer;
import material.ButtonKt;
import lambdas.ComposableBlock;
import androidx.compose.runtime.MutableState;
import app.agent2.IconLabelContent;

/**
 * Kind 1 is the sessions bar's action: 新建会话. Kind 2 is the label of the connection test button:
 * 测试中… while running.
 */
public final class ButtonContent implements Function3 {
    public final int kind;
    public final Object value;

    public ButtonContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 1) {
            // Draws an icon button whose click runs ViewModelAction 9 on the view model, with
            // IconLabelContent 3 as its content.
            ButtonKt.iconButton(new app.ui.chat.ViewModelAction((ChatViewModel) this.value, 9), null, false, null, null,
                    new ComposableBlock(0, new IconLabelContent(3), false), composer, 0, 28);
        } else {
            // Reading the state during composition makes the label recompose when the flag flips.
            boolean running = (Boolean) ((MutableState) this.value).getValue();
            app.agent2.ChatComposables.text(composer, running ? "测试中…" : "测试连接", null, 0L);
        }
        return Unit.INSTANCE;
    }
}
