/* Stand-in: the ComposeUiNode factory type under an invented name. */
package node;

public class NodeCompanion extends j0.n_2 {}
