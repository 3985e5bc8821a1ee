/* Stand-in: Modifier.Companion, the empty modifier. */
package ui;

public class ModifierCompanion extends ViewModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
