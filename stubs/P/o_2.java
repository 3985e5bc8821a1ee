/* Stand-in: Modifier under an obfuscated name. */
package P;

public interface o_2 {}
