/*
 * A coroutine state machine that awaits ChatViewModel.testConnection, writes its result into
 * message and then sets running to false. invoke builds a fresh copy through create and starts it,
 * and label records whether the call has already been made.
 */
package app.agent2;

import androidx.compose.runtime.MutableState;

import app.agent3.ChatViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/** Tests the connection: the message gets the result, then the running flag is cleared. */
public final class ConnectionTestJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final MutableState message;
    public final MutableState running;
    /**
     * 0 means testConnection has not been called yet, and 1 means its result is awaited.
     */
    private int label;

    public ConnectionTestJob(ChatViewModel viewModel, MutableState message, MutableState running, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.message = message;
        this.running = running;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs a new instance, so label starts at 0 every time.
        return ((ConnectionTestJob) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectionTestJob(this.viewModel, this.message, this.running, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object text;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so that a resumed invokeSuspend takes the else branch instead of
            // calling again.
            this.label = 1;
            text = this.viewModel.testConnection(this);
            if (text == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return text;
        } else {
            // A failed testConnection throws here, leaving message and running unchanged.
            ResultKt.throwOnFailure(result);
            text = result;
        }
        this.message.setValue(text);
        // Cleared after message is set, so the result is already written when running turns false.
        this.running.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
