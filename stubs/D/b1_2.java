/* Stand-in: ProvidableCompositionLocal under an obfuscated name: a local with its default value (runtime.Composer.provide gives another). */
package D;

public class b1_2 {
    public final Object value;

    public b1_2(Object value) {
        this.value = value;
    }
}
