/* Stand-in: RowScopeInstance, whose weight modifier gives a child its share of the row. */
package layout;

import ui.Modifier;
import ui.ViewModifier;

public class RowScopeInstance {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    public static Modifier weight(RowScopeInstance scope, Object modifier, float weight) {
        return ViewModifier.of(modifier).weight(weight);
    }
}
