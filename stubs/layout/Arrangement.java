/* Stand-in: Arrangement (Top and Start). */
package layout;

/**
 * Only Top and Start, as empty markers without Compose's arrange logic.
 */
public final class Arrangement {
    public static final VerticalArrangement TOP = new VerticalArrangement();
    public static final HorizontalArrangement START = new HorizontalArrangement();

    private Arrangement() {}
}
