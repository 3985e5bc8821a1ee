/* Stand-in: MutableState under an invented name inside an obfuscated package. */
package D;

public interface MutableState extends androidx.compose.runtime.MutableState {}
