package components;

/** The header of the about card: the app's name and version (FileUtils.screenSection). */
public final class HeaderFactory implements I1.e_2 {
    public final int kind;

    public HeaderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object composer, Object changed) {
        app.agent2.FileUtils.screenSection(24, (runtime.Composer) composer, 0);
        return w1.k_2.a;
    }
}
