/* Stand-in: kotlinx.coroutines.internal.ContextScope under an obfuscated name. Hands on to the real CoroutineScope. */
package X1;

import kotlin.coroutines.CoroutineContext;

public class d_2 implements S1.z_2 {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
