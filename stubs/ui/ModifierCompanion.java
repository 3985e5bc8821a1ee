/* Stand-in: Modifier.Companion under an invented name. */
package ui;

public class ModifierCompanion extends P.l_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
