/*
 * Reacts to the floating-ball toggle: it writes the new value into the settings, asks the view
 * model to save, and on false stops the floating service.
 */
package app.agent2;

import android.content.Context;

import app.agent.AgentSettings;
import app.agent3.ChatViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The floating-ball switch: stores the choice (MainActivity shows the ball in the background); off takes the ball away. */
public final class FloatingBallSwitch implements Function1 {
    public final AgentSettings settings;
    public final ChatViewModel viewModel;
    public final Context context;
    public final int kind;

    public FloatingBallSwitch(AgentSettings settings, ChatViewModel viewModel, Context context, int kind) {
        this.settings = settings;
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is unboxed directly, so a null value would throw before any state changes.
        boolean on = (Boolean) value;
        this.settings.floatingBall.setValue(on);
        this.viewModel.saveConfig();
        // Only the off path touches the service; turning the switch on does not start anything
        // here.
        if (!on) {
            this.context.stopService(new android.content.Intent(this.context, com.her.agent.FloatingService.class));
        }
        return Unit.INSTANCE;
    }
}
