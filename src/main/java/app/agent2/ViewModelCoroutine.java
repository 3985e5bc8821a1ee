package app.agent2;

import android.content.Context;

import app.agent3.ChatViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Connects to the enabled MCP servers (initialize, tools/list) and shows what was found. */
public final class ViewModelCoroutine extends C1.SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final Context context;
    private int label;

    public ViewModelCoroutine(ChatViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelCoroutine) q((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new ViewModelCoroutine(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object text;
        if (this.label == 0) {
            n.F_2.B(result);
            this.label = 1;
            text = this.viewModel.refreshMcp(this);
            if (text == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return text;
        } else {
            n.F_2.B(result);
            text = result;
        }
        ChatComposables.showToast(this.context, (String) text);
        return kotlin.Unit.INSTANCE;
    }
}
