/* Stand-in: ComposeUiNode, whose Companion holds the factory and the setters. */
package node;

public final class ComposeUiNode {
    public static final ComposeUiNodeSetters COMPANION = new ComposeUiNodeSetters();

    private ComposeUiNode() {}
}
