/* Stand-in: Arrangement under an invented name (Top and Start). */
package layout;

public final class Arrangement {
    public static final q.b_2 COLUMN_VERTICAL = new q.b_2();
    public static final q.d_2 ROW_HORIZONTAL = new q.d_2();

    private Arrangement() {}
}
