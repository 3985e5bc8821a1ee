/*
 * Stand-in: setContent of androidx.activity.compose: puts a root view in the activity and renders
 * the content into it with the composer of this layer (runtime.Composer).
 */
package androidx.activity.compose;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;
import runtime.Composer;

public final class ComponentActivityKt {
    private ComponentActivityKt() {}

    public static void setContent(ComponentActivity activity, Object parent, Function2 content) {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        new Composer(activity, root, content).render();
    }
}
