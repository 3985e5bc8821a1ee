/* Stand-in: the factory and setters of ComposeUiNode.Companion under an invented name. */
package node;

public final class ComposeUiNodeSetters {
    public static final NodeCompanion CONSTRUCTOR = new NodeCompanion();
    public static final SetterKey SET_MEASURE_POLICY = new SetterKey();
    public static final SetterKey SET_COMPOSITION_LOCALS = new SetterKey();
    public static final SetterKey SET_COMPOSITE_KEY_HASH = new SetterKey();

    private ComposeUiNodeSetters() {}
}
