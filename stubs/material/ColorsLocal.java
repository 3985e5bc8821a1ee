/* Stand-in: LocalTypography under an invented name. */
package material;

public final class ColorsLocal {
    public static final runtime.ProvidableCompositionLocal CURRENT = new runtime.ProvidableCompositionLocal(new AppColors());

    private ColorsLocal() {}
}
