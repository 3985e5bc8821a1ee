package app.agent2;

import java.util.List;

public final class ChatTextFieldContent implements I1.e_2 {
    public final int changed;
    public final String label;
    public final I1.c_2 onValueChange;
    public final List suggestions;
    public final I1.c_2 onSelect;
    public final boolean enabled;
    public final I1.a_2 onClick;
    public final I1.a_2 onLongClick;
    public final I1.a_2 trailing;

    public ChatTextFieldContent(String str, I1.c_2 function1, List list, I1.c_2 function12, boolean z, I1.a_2 onClick,
        I1.a_2 onLongClick, I1.a_2 trailing, int i) {
        this.label = str;
        this.onValueChange = function1;
        this.suggestions = list;
        this.onSelect = function12;
        this.enabled = z;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.trailing = trailing;
        this.changed = i;
    }

    /**
     * The incoming flag value is read and ignored.
     */
    @Override
    public final Object e(Object p, Object q) {
        D.s_2 composer = (D.s_2) p;
        ((Integer) q).intValue();
        // The forwarded flags come only from the value given at construction, with bit 1 set
        // before D.d_2.V. For example, changed 6 becomes V(7).
        int updatedChanged = D.d_2.V(this.changed | 1);
        ChatComposables.ChatInputBar(label, onValueChange, suggestions, onSelect, enabled, onClick, onLongClick, trailing, composer, updatedChanged);
        return w1.k_2.a;
    }
}
