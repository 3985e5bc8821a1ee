/* Stand-in: PaddingValues under an obfuscated name. */
package q;

public interface K_2 {}
