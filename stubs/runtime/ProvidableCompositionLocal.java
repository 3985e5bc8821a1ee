/* Stand-in: ProvidableCompositionLocal under an invented name. */
package runtime;

public class ProvidableCompositionLocal extends D.b1_2 {
    public ProvidableCompositionLocal(Object value) {
        super(value);
    }
}
