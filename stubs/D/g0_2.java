/* Stand-in: MutableState under an obfuscated name. */
package D;

public interface g0_2 extends androidx.compose.runtime.MutableState {}
