package app.agent2;

import app.agent.McpServer;
import app.agent.ProviderConfig;

/**
 * index 0 draws mcpServerDialog, 1 draws providerDialog, and 2 draws iconLabelRow. The second
 * constructor always sets index 2.
 */
public final class ContentWrapper implements I1.e_2 {
    public final int index;
    public final Object subject;
    public final boolean flag;
    public final I1.a_2 onConfirm;
    /**
     * Holds an I1.c_2 for indexes 0 and 1, and a Z.e_2 for index 2.
     */
    public final Object callback;
    /**
     * Holds an I1.a_2 for indexes 0 and 1, and a String for index 2. A mismatch fails at the cast
     * in e.
     */
    public final Object title;
    public final int flags;

    public ContentWrapper(Object subject, boolean flag, I1.a_2 onConfirm, I1.c_2 callback, I1.a_2 title, int flags, int index) {
        this.index = index;
        this.subject = subject;
        this.flag = flag;
        this.onConfirm = onConfirm;
        this.callback = callback;
        this.title = title;
        this.flags = flags;
    }

    public ContentWrapper(String subject, String title, boolean flag, Z.e_2 callback, I1.a_2 onConfirm, int flags) {
        this.index = 2;
        this.subject = subject;
        this.title = title;
        this.flag = flag;
        this.callback = callback;
        this.onConfirm = onConfirm;
        this.flags = flags;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                {
                    D.s_2 composer = (D.s_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // The lowest bit of flags is forced on before D.d_2.V, for example 4 becomes
                    // 5. The value of changedArg is unboxed and then ignored.
                    int changed = D.d_2.V(this.flags | 1);
                    ChatComposables.mcpServerDialog((McpServer) this.subject, this.flag, this.onConfirm, (I1.c_2) this.callback, (I1.a_2) this.title, composer, changed);
                    return w1.k_2.a;
                }
            case 1:
                {
                    D.s_2 composer = (D.s_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = D.d_2.V(this.flags | 1);
                    ChatComposables.providerDialog((ProviderConfig) this.subject, this.flag, this.onConfirm, (I1.c_2) this.callback, (I1.a_2) this.title, composer, changed);
                    return w1.k_2.a;
                }
            default:
                {
                    D.s_2 composer = (D.s_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int changed = D.d_2.V(this.flags | 1);
                    ChatComposables.iconLabelRow((String) this.subject, (String) this.title, this.flag, (Z.e_2) this.callback, this.onConfirm, composer, changed);
                    return w1.k_2.a;
                }
        }
    }
}
