/*
 * Runs ChatViewModel.refreshMcp as a coroutine step and shows the string it yields as a toast. A
 * caller's invoke goes through create, which builds a fresh instance, and then into invokeSuspend.
 * invokeSuspend is a two-state machine that either finishes at once or resumes with the refresh
 * result.
 */
package app.agent2;

import android.content.Context;

import app.agent3.ChatViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

/** Connects to the enabled MCP servers (initialize, tools/list) and shows what was found. */
public final class McpRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;
    public final Context context;
    /**
     * Resume point. It is 0 before refreshMcp is called and 1 once the call has been made.
     */
    private int label;

    public McpRefreshJob(ChatViewModel viewModel, Context context, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh copy from create starts at label 0, so one run never reuses another run's
        // progress.
        return ((McpRefreshJob) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new McpRefreshJob(this.viewModel, this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object text;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so a suspended refreshMcp resumes into the else branch below.
            this.label = 1;
            text = this.viewModel.refreshMcp(this);
            if (text == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return text;
        } else {
            ResultKt.throwOnFailure(result);
            // On resume, result carries refreshMcp's value; throwOnFailure has already rethrown a
            // failed one.
            text = result;
        }
        // Both paths reach here with the refresh text; a non-String value would fail this cast.
        ChatComposables.showToast(this.context, (String) text);
        return kotlin.Unit.INSTANCE;
    }
}
