/* Stand-in: LazyColumn: the list is composed eagerly, every item, in a scrolling column. */
package lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import layout.PaddingValuesImpl;
import runtime.Composer;
import ui.ViewModifier;

public final class LazyDslKt {
    private LazyDslKt() {}

    /** Builds the scope with content, then composes each item in its own keyed group. */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed,
            int defaults) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        // reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior and
        // userScrollEnabled are ignored here, unlike Compose's LazyColumn.
        ViewModifier mod = ViewModifier.of(modifier).scrolling();
        if (contentPadding instanceof PaddingValuesImpl) {
            PaddingValuesImpl p = (PaddingValuesImpl) contentPadding;
            mod = mod.padding(p.start, p.top, p.end, p.bottom);
        }
        composer.beginNode(Composer.COLUMN, null, mod);
        int index = 0;
        for (int n = 0; n < scope.intervals.intervals.size(); n++) {
            LazyInterval interval = scope.intervals.intervals.get(n);
            int count = scope.intervals.counts.get(n);
            for (int i = 0; i < Math.max(count, 1) && (count != 0); i++, index++) {
                Object key = interval.key != null ? ((Function1) interval.key).invoke(i) : "item" + index;
                composer.startGroup(key.hashCode());
                if (count < 0) {
                    ((Function3) interval.item).invoke(runtime.Widgets.SCOPE, composer, 0);
                } else {
                    ((Function4) interval.item).invoke(runtime.Widgets.SCOPE, i, composer, 0);
                }
                composer.endGroup(false);
            }
        }
        composer.endNode();
        if (state != null) {
            LazyListState listState = (LazyListState) state;
            listState.total = index;
            listState.view = composer.lastEmitted() instanceof android.widget.ScrollView ? (android.widget.ScrollView) composer.lastEmitted() : null;
        }
    }
}
