/* Stand-in: the type of Composer.Empty under an invented name. */
package runtime;

public class ComposerEmptyType extends D.a0_2 {}
