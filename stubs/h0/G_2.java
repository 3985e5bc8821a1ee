/* Stand-in: MeasurePolicy under an obfuscated name. */
package h0;

public interface G_2 {}
