/* Stand-in: SkippableUpdater under an obfuscated name. */
package D;

public class L0_2 {
    public final runtime.Composer a;

    public L0_2(runtime.Composer composer) {
        this.a = composer;
    }
}
