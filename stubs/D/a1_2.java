/* Stand-in: State under an obfuscated name. */
package D;

public interface a1_2 extends androidx.compose.runtime.State {}
