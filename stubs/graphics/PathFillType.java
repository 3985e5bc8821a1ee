/* Stand-in: PathFillType of Compose graphics (NonZero, the default). */
package graphics;

public final class PathFillType {
    public static final int NON_ZERO = 0;

    private PathFillType() {}
}
