/* Stand-in: kotlinx.coroutines.CoroutineScope under an obfuscated name. Hands on to the real CoroutineScope. */
package S1;

public interface z_2 extends kotlinx.coroutines.CoroutineScope {}
