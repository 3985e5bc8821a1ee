/* Stand-in: kotlin.jvm.functions.Function2 under an invented name. */
package app.compose;

public interface ComposableLambda extends kotlin.jvm.functions.Function2 {}
