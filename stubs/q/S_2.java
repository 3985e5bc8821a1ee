/* Stand-in: RowScopeInstance under an obfuscated name. */
package q;

public class S_2 {
    public static final S_2 a = layout.RowScopeInstance.INSTANCE;

    public static P.o_2 a(S_2 scope, Object modifier, float weight) {
        return P.l_2.of(modifier).weight(weight);
    }
}
