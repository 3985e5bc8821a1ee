/*
 * Stand-in: the Compose composer and the host that renders with it. Compose's renderer can't be had
 * here, so this is a plain replacement: each pass runs the root composable again, keeps remembered
 * slots per group (so state survives a re-render and is dropped when its group leaves), and turns
 * the emitted nodes into plain Android Views. States are the real androidx.compose.runtime snapshot
 * states; a write to one schedules a re-render on the main looper. Skipping is always off.
 */
package runtime;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.snapshots.Snapshot;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.ViewModifier;
import ui.ModifierCompanion;

public class Composer {
    /** The layouts a node can take. */
    public static final Layout COLUMN = new Layout(LinearLayout.VERTICAL, 0, Gravity.NO_GRAVITY);
    public static final Layout ROW = new Layout(LinearLayout.HORIZONTAL, 0, Gravity.CENTER_VERTICAL);
    public static final Layout BOX = new Layout(-1, 0, Gravity.NO_GRAVITY);
    /** What rememberedValue gives for a slot never written (Composer.Empty). */
    public static final Object EMPTY = new Object();
    static final Applier APPLIER = new Applier() {};
    static final CompositionLocalMap LOCALS = new CompositionLocalMap() {};

    public int compoundKeyHash;
    public boolean inserting = true;
    public Object applier = APPLIER;

    public final Context context;
    private final ViewGroup root;
    private final Function2<Object, Object, Object> content;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    private final HashSet<String> visited = new HashSet<>();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private final ArrayList<OnBackPressedCallback> backCallbacks = new ArrayList<>();
    private final HashMap<ProvidableCompositionLocal, Object> provided = new HashMap<>();
    private boolean rendering;
    private boolean scheduled;

    public Composer(Context context, ViewGroup root, Function2<Object, Object, Object> content) {
        this.context = context;
        this.root = root;
        this.content = content;
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            schedule();
            return Unit.INSTANCE;
        });
    }

    /** Runs the content again on the main looper, once for any number of writes before it. */
    public void schedule() {
        if (rendering || scheduled) return;
        scheduled = true;
        main.post(this::render);
    }

    public void render() {
        scheduled = false;
        rendering = true;
        try {
            Snapshot.Companion.sendApplyNotifications();
            for (OnBackPressedCallback callback : backCallbacks) callback.remove();
            backCallbacks.clear();
            groups.clear();
            visited.clear();
            groups.push(new Group(""));
            visited.add("");
            Node top = new Node(BOX, null);
            nodes.push(top);
            content.invoke(this, 0);
            nodes.clear();
            slots.keySet().retainAll(visited);
            root.removeAllViews();
            for (View child : top.children) attach(root, child, 0);
        } finally {
            rendering = false;
            Snapshot.Companion.sendApplyNotifications();
        }
    }

    // ---- groups and remembered slots ----

    static final class Group {
        final String path;
        int cursor;
        final HashMap<Integer, Integer> seen = new HashMap<>();

        Group(String path) {
            this.path = path;
        }
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {}

    public void startGroup(int key) {
        Group parent = groups.peek();
        String path = parent.path + "/" + key + ":" + parent.seen.merge(key, 1, Integer::sum);
        visited.add(path);
        groups.push(new Group(path));
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    public RecomposeScope endRestartGroup() {
        endGroup(false);
        return new RecomposeScope();
    }

    /** Ends a group, or with isNode a node. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            groups.pop();
        }
    }

    private ArrayList<Object> slotList() {
        return slots.computeIfAbsent(groups.peek().path, k -> new ArrayList<>());
    }

    public Object rememberedValue() {
        Group group = groups.peek();
        ArrayList<Object> list = slotList();
        Object value = group.cursor < list.size() ? list.get(group.cursor) : EMPTY;
        group.cursor++;
        return value;
    }

    /** Rewrites the slot that rememberedValue just read, or the next one. */
    public void updateRememberedValue(Object value) {
        Group group = groups.peek();
        ArrayList<Object> list = slotList();
        int index = group.cursor == 0 ? group.cursor++ : group.cursor - 1;
        while (list.size() <= index) list.add(EMPTY);
        list.set(index, value);
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != EMPTY && Objects.equals(old, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public Object consume(ProvidableCompositionLocal local) {
        return provided.getOrDefault(local, local.value);
    }

    /** CompositionLocalProvider: content reads value for local. */
    public void provide(ProvidableCompositionLocal local, Object value, Runnable content) {
        Object outer = provided.put(local, value);
        content.run();
        if (outer == null) provided.remove(local); else provided.put(local, outer);
    }

    public CompositionLocalMap currentCompositionLocalScope() {
        return LOCALS;
    }

    // ---- nodes ----

    /** A node being built: its layout, modifier and the views of its children. */
    public static final class Node {
        Layout layout;
        Object modifier;
        final ArrayList<View> children = new ArrayList<>();
        View view;

        Node(Layout layout, View view) {
            this.layout = layout;
            this.view = view;
        }
    }

    public void startNode() {}

    public void createNode(Object factory) {
        nodes.push(new Node(COLUMN, null));
    }

    public void useNode() {
        createNode(null);
    }

    /** What the node setters write: a layout goes to the node being built; other values are kept by Compose only. */
    public void set(Object value) {
        if (value instanceof Layout) nodes.peek().layout = (Layout) value;
    }

    /** The materializer: the modifier of the node being built. */
    public void applyModifier(Object modifier) {
        nodes.peek().modifier = modifier;
    }

    /** Starts a node that a widget builds around its content; view is its container or null for a plain layout. */
    public void beginNode(Layout layout, ViewGroup view, Object modifier) {
        Node node = new Node(layout, view);
        node.modifier = modifier;
        nodes.push(node);
    }

    public void endNode() {
        Node node = nodes.pop();
        ViewGroup group = node.view instanceof ViewGroup ? (ViewGroup) node.view : node.layout.create(context);
        for (int i = 0; i < node.children.size(); i++) attach(group, node.children.get(i), i > 0 ? dp(node.layout.spacingDp) : 0);
        emit(ViewModifier.of(node.modifier).scroll ? scrolling(group) : group, node.modifier);
    }

    private View scrolling(ViewGroup group) {
        ScrollView scroll = new ScrollView(context);
        scroll.addView(group);
        return scroll;
    }

    /** Adds a finished view to the node being built; the modifier sizes and pads it. */
    public void emit(View view, Object modifier) {
        ViewModifier mod = ViewModifier.of(modifier);
        view.setTag(mod);
        if (mod.padStart + mod.padTop + mod.padEnd + mod.padBottom > 0) {
            view.setPadding(view.getPaddingLeft() + dp(mod.padStart), view.getPaddingTop() + dp(mod.padTop),
                    view.getPaddingRight() + dp(mod.padEnd), view.getPaddingBottom() + dp(mod.padBottom));
        }
        nodes.peek().children.add(view);
    }

    /** Adds child to parent with the size its modifier asks for, gap pixels after the previous child. */
    private void attach(ViewGroup parent, View child, int gap) {
        ViewModifier mod = child.getTag() instanceof ViewModifier ? (ViewModifier) child.getTag() : ModifierCompanion.INSTANCE;
        int width = mod.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : mod.width >= 0 ? dp(mod.width) : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = mod.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : mod.height >= 0 ? dp(mod.height) : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, mod.weight);
            boolean horizontal = ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
            if (mod.weight > 0) {
                if (horizontal) params.width = 0; else params.height = 0;
            }
            if (horizontal) params.leftMargin = gap; else params.topMargin = gap;
            parent.addView(child, params);
        } else {
            parent.addView(child, new FrameLayout.LayoutParams(width, height));
        }
    }

    public int dp(float value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** The view emitted last into the node being built. */
    public View lastEmitted() {
        java.util.ArrayList<View> children = nodes.peek().children;
        return children.isEmpty() ? null : children.get(children.size() - 1);
    }

    /** Registers a back handler for this pass; the last one composed is asked first. */
    public void backHandler(boolean enabled, kotlin.jvm.functions.Function0<?> onBack) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (!(activity instanceof ComponentActivity)) return;
        OnBackPressedCallback callback = new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                onBack.invoke();
            }
        };
        ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(callback);
        backCallbacks.add(callback);
    }

    /** A layout: LinearLayout in an orientation, or a FrameLayout for a box. */
    public static final class Layout implements measure.MeasurePolicy {
        final int orientation;
        final int spacingDp;
        final int gravity;

        public Layout(int orientation, int spacingDp, int gravity) {
            this.orientation = orientation;
            this.spacingDp = spacingDp;
            this.gravity = gravity;
        }

        ViewGroup create(Context context) {
            if (orientation < 0) return new FrameLayout(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(orientation);
            layout.setGravity(gravity);
            return layout;
        }
    }
}
