package app.ui.chat;

/** Restart block of LabeledButton.render: reruns it with the same three arguments. */
public final class RestartBlock implements I1.e_2 {
    public final String label;
    public final int changed;
    public final I1.c_2 onSelect;
    public final int kind;

    public RestartBlock(String label, int changed, I1.c_2 onSelect, int kind) {
        this.label = label;
        this.changed = changed;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        LabeledButton.render(this.label, this.onSelect, (D.s_2) composer, D.d_2.V(this.changed | 1));
        return w1.k_2.a;
    }
}
