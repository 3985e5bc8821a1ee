/* Stand-in: LazyListInterval under an invented name. */
package lazy;

public class LazyInterval extends r.e_2 {
    public LazyInterval(Object key, Object contentType, lambdas.ComposableBlock item) {
        super(key, contentType, item);
    }
}
