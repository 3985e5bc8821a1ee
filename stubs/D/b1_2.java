/* Stand-in: ProvidableCompositionLocal under an obfuscated name: a local with one value (no providers here). */
package D;

public class b1_2 {
    public final Object value;

    public b1_2(Object value) {
        this.value = value;
    }
}
