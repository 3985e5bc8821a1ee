/* Stand-in: MeasurePolicy under an invented name. */
package measure;

public interface MeasurePolicy extends h0.G_2 {}
