/* Stand-in: Composer.Empty (a slot never written) under an invented name; D.m_2.a is the same object. */
package runtime;

public final class ComposerEmpty {
    public static final ComposerEmptyType EMPTY = new ComposerEmptyType();

    private ComposerEmpty() {}
}
