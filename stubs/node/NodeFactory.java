/* Stand-in: the ComposeUiNode factory type. */
package node;

public class NodeFactory {}
