/* Stand-in: CompositionLocalMap. */
package runtime;

public interface CompositionLocalMap {}
