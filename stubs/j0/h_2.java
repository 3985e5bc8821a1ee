/* Stand-in: a ComposeUiNode setter (SetMeasurePolicy and the like) under an obfuscated name. */
package j0;

public class h_2 {}
