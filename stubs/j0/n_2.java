/* Stand-in: the ComposeUiNode factory type under an obfuscated name. */
package j0;

public class n_2 {}
