/* Stand-in: kotlin.Unit under an invented name. */
package app.util;

public final class UnitValue {
    public static final kotlin.Unit VALUE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
