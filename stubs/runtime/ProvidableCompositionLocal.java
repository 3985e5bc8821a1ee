/* Stand-in: ProvidableCompositionLocal: a local with its default value (Composer.provide gives another). */
package runtime;

public class ProvidableCompositionLocal {
    public final Object value;

    public ProvidableCompositionLocal(Object value) {
        this.value = value;
    }
}
