/* Stand-in: SkippableUpdater under an invented name. */
package runtime;

public class ContentLambda extends D.L0_2 {
    public ContentLambda(Composer composer) {
        super(composer);
    }
}
