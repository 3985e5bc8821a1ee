/* Stand-in: kotlin.jvm.functions.Function0 under an invented name, whose method is run. */
package app.compose;

public interface ComposableAction extends kotlin.jvm.functions.Function0 {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
