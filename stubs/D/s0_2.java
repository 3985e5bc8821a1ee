/* Stand-in: CompositionLocalMap under an obfuscated name. */
package D;

public interface s0_2 {}
