/* Stand-in: SkippableUpdater, which wraps the composer. */
package runtime;

public class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }
}
