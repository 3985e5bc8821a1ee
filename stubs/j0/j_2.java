/* Stand-in: ComposeUiNode under an obfuscated name. */
package j0;

public interface j_2 {
    i_2 g0 = new i_2();
}
