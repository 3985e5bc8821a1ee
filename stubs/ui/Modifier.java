/* Stand-in: Modifier. */
package ui;

public interface Modifier {}
