/* Stand-in: Arrangement.Vertical under an obfuscated name. */
package q;

public class b_2 {}
