/* Stand-in: the Compose Applier type under an invented name. */
package runtime;

public interface Applier extends D.e_2 {}
