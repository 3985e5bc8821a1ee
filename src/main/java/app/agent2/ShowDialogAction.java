package app.agent2;

public final class ShowDialogAction implements I1.a_2 {
    public final r.x_2 launcher;
    public final I1.c_2 onResult;
    public final S1.z_2 scope;
    public final D.g0_2 visibleState;
    public final N.s_2 dialogState;

    public ShowDialogAction(I1.c_2 onResult, X1.d_2 scope, D.g0_2 visibleState, r.x_2 launcher, N.s_2 dialogState) {
        this.onResult = onResult;
        this.scope = scope;
        this.visibleState = visibleState;
        this.launcher = launcher;
        this.dialogState = dialogState;
    }

    /**
     * Sets visibleState before onResult hears TRUE, then starts ScrollListJob in scope. a()
     * returns without waiting for the job.
     */
    @Override
    public final Object a() {
        Boolean bool = Boolean.TRUE;
        this.visibleState.setValue(bool);
        this.onResult.f(bool);
        S1.B_2.o(this.scope, null, null, new ScrollListJob(this.launcher, this.dialogState, null), 3);
        return w1.k_2.a;
    }
}
