/* Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under an obfuscated package, with create named q(completion, value). Hands on to the real SuspendLambda. */
package C1;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation q(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return q(completion, value);
    }
}
