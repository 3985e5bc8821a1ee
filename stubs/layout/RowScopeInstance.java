/* Stand-in: RowScopeInstance under an invented name. */
package layout;

public class RowScopeInstance extends q.S_2 {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    public static ui.Modifier weight(RowScopeInstance scope, Object modifier, float weight) {
        return P.l_2.of(modifier).weight(weight);
    }
}
