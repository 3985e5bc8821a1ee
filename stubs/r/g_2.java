/* Stand-in: LazyListScope (and LazyColumn) under an obfuscated name: the list is composed eagerly, every item, in a scrolling column. */
package r;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class g_2 {
    public final Intervals a = new Intervals();

    /** The intervals added by items(...) and item(...). */
    public static final class Intervals {
        final ArrayList<e_2> intervals = new ArrayList<>();
        final ArrayList<Integer> counts = new ArrayList<>();

        public void c(int count, e_2 interval) {
            intervals.add(interval);
            counts.add(count);
        }

        public void addInterval(int count, lazy.LazyInterval interval) {
            c(count, interval);
        }
    }

    /** item(content): one item whose content takes (LazyItemScope, composer, changed). */
    public static void a(g_2 scope, Object content) {
        scope.a.c(-1, new e_2(null, null, content));
    }

    /** LazyColumn: builds the scope with content, then composes each item in its own keyed group. */
    public static void lazyColumn(Object modifier, x_2 state, Object contentPadding, Function1 content, runtime.Composer composer) {
        g_2 scope = new lazy.LazyListBuilder();
        content.invoke(scope);
        P.l_2 mod = P.l_2.of(modifier).scrolling();
        if (contentPadding instanceof q.L_2) {
            q.L_2 p = (q.L_2) contentPadding;
            mod = mod.padding(p.start, p.top, p.end, p.bottom);
        }
        composer.beginNode(runtime.Composer.COLUMN, null, mod);
        int index = 0;
        for (int n = 0; n < scope.a.intervals.size(); n++) {
            e_2 interval = scope.a.intervals.get(n);
            int count = scope.a.counts.get(n);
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
            state.total = index;
            state.view = composer.lastEmitted() instanceof android.widget.ScrollView ? (android.widget.ScrollView) composer.lastEmitted() : null;
        }
    }
}
