/* Stand-in: Modifier under an invented name. */
package ui;

public interface Modifier extends P.o_2 {}
