/* Stand-in: the Material 3 OutlinedTextField: a label above an EditText with a hint. */
package material;

import ui.ModifierCompanion;

public final class TextFieldKt {
    private TextFieldKt() {}

    public static void outlinedTextField(String value, kotlin.jvm.functions.Function1 onValueChange, String label, String placeholder,
            boolean password, int lines, runtime.Composer composer) {
        runtime.Widgets.container(composer, runtime.Composer.COLUMN, ModifierCompanion.INSTANCE.fill(true, false), null, 0, () -> {
            // The label sits as plain text above the field; Material 3 floats it within the
            // outline.
            runtime.Widgets.text(composer, label, null, 0, 0, 0, ((Typography) composer.consume(LocalTypography.CURRENT)).labelSmall);
            android.widget.EditText field = runtime.Widgets.textField(composer, value, onValueChange, ModifierCompanion.INSTANCE.fill(true, false), 0, password);
            if (placeholder != null) field.setHint(placeholder);
            if (lines > 1) field.setMinLines(lines);
        });
    }
}
