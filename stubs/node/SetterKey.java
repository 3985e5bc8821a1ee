/* Stand-in: a ComposeUiNode setter under an invented name. */
package node;

public class SetterKey extends j0.h_2 {}
