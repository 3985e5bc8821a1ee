/* Stand-in: MeasurePolicy. */
package measure;

public interface MeasurePolicy {}
