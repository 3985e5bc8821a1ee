/* Stand-in: kotlin.jvm.functions.Function1 under an invented name; implementers define apply or invoke, and each calls the other. */
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1 {
    default Object apply(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }
}
