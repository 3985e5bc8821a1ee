/* Stand-in: CompositionLocalMap under an invented name. */
package runtime;

public interface CompositionContext extends D.s0_2 {}
