/*
 * Composable title text for a top bar, styled with the titleMedium of the typography current in
 * the composition, so it follows whatever theme encloses it.
 */
package app.shared;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.Typography;
import material.LocalTypography;

/** A top bar's title: the text in the title style. */
public final class BarTitle implements Function2 {
    public final String text;
    public final int changed;

    public BarTitle(String text, int changed) {
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The style is read through composer.consume each time this runs rather than stored in a
        // field.
        material.TextKt.text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                ((Typography) ((runtime.Composer) composer).consume(LocalTypography.CURRENT)).titleMedium,
                (runtime.Composer) composer, 0, 0, 55288);
        return Unit.INSTANCE;
    }
}
