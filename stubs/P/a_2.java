/* Stand-in: Modifier.then with a window-insets padding, which this layer leaves out. */
package P;

public final class a_2 {
    private a_2() {}

    public static o_2 b(Object modifier, q.E_2 insets) {
        return l_2.of(modifier);
    }
}
