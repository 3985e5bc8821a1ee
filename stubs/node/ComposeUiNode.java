/* Stand-in: ComposeUiNode under an invented name. */
package node;

public final class ComposeUiNode {
    public static final j0.i_2 COMPANION = j0.j_2.g0;

    private ComposeUiNode() {}
}
