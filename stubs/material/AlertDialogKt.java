/* Stand-in: the Material 3 AlertDialog, shown in place while open (there is no window here); back dismisses it. */
package material;

import ui.ModifierCompanion;

public final class AlertDialogKt {
    private AlertDialogKt() {}

    /** Title, text, then the dismiss and confirm buttons in a row; all content takes (composer, changed). */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object dismissButton, Object title, Object text,
            runtime.Composer composer) {
        composer.backHandler(true, (kotlin.jvm.functions.Function0<?>) onDismissRequest);
        runtime.Widgets.container(composer, runtime.Composer.COLUMN, ModifierCompanion.INSTANCE.fill(true, false).padding(16, 16, 16, 16), null,
                ((ColorScheme) composer.consume(LocalColorScheme.CURRENT)).surfaceVariant, () -> {
                    runtime.Widgets.content(title, composer);
                    runtime.Widgets.content(text, composer);
                    runtime.Widgets.container(composer, runtime.Composer.ROW, null, null, 0, () -> {
                        runtime.Widgets.content(dismissButton, composer);
                        runtime.Widgets.content(confirmButton, composer);
                    });
                });
    }
}
