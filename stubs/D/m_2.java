/* Stand-in: Composer.Companion under an obfuscated name. */
package D;

public final class m_2 {
    public static final a0_2 a = runtime.ComposerEmpty.EMPTY;

    private m_2() {}
}
