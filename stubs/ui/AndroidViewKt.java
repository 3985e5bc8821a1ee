/* Stand-in: AndroidView of Compose UI: the view its factory makes for the context, put in the node. */
package ui;

public final class AndroidViewKt {
    private AndroidViewKt() {}

    public static void androidView(kotlin.jvm.functions.Function1 factory, Object modifier, runtime.Composer composer) {
        composer.emit((android.view.View) factory.invoke(composer.context), modifier);
    }
}
