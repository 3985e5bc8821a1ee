/* Stand-in: MutableState under an invented name. */
package runtime;

public interface MutableState extends D.g0_2 {}
