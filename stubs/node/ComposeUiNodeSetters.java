/* Stand-in: ComposeUiNode.Companion: the node factory and setters. */
package node;

public final class ComposeUiNodeSetters {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    /**
     * Bare keys; Compose's setters assign node properties.
     */
    public static final SetterKey SET_MEASURE_POLICY = new SetterKey();
    public static final SetterKey SET_COMPOSITION_LOCALS = new SetterKey();
    public static final SetterKey SET_COMPOSITE_KEY_HASH = new SetterKey();

    ComposeUiNodeSetters() {}
}
