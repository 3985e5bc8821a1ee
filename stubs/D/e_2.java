/* Stand-in: the Compose Applier type under an obfuscated name. */
package D;

public interface e_2 {}
