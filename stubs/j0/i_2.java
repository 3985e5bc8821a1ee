/* Stand-in: ComposeUiNode.Companion under an obfuscated name. */
package j0;

public class i_2 {
    public static final n_2 b = node.ComposeUiNodeSetters.CONSTRUCTOR;
    public static final h_2 d = node.ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
    public static final h_2 e = node.ComposeUiNodeSetters.SET_MEASURE_POLICY;
    public static final h_2 f = node.ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
}
