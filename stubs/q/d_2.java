/* Stand-in: Arrangement.Horizontal under an obfuscated name. */
package q;

public class d_2 {}
