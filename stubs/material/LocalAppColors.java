/* Stand-in: LocalColorScheme under an invented name. */
package material;

public final class LocalAppColors {
    public static final runtime.ProvidableCompositionLocal CURRENT = new runtime.ProvidableCompositionLocal(new AppColors2(false));

    private LocalAppColors() {}
}
