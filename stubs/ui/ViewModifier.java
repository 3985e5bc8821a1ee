/* Stand-in: the modifiers of this layer: an immutable set of padding, size, fill, weight and scroll that runtime.Composer applies to the view. */
package ui;

public class ViewModifier implements Modifier {
    public float padStart, padTop, padEnd, padBottom;
    public float width = -1, height = -1;
    public boolean fillWidth, fillHeight, scroll;
    public float weight;

    public ViewModifier() {}

    /** The modifier an argument stands for; null or a modifier this layer does not know is the empty one, Modifier.Companion. */
    public static ViewModifier of(Object modifier) {
        return modifier instanceof ViewModifier ? (ViewModifier) modifier : ModifierCompanion.INSTANCE;
    }

    private ViewModifier copy() {
        ViewModifier m = new ViewModifier();
        m.padStart = padStart;
        m.padTop = padTop;
        m.padEnd = padEnd;
        m.padBottom = padBottom;
        m.width = width;
        m.height = height;
        m.fillWidth = fillWidth;
        m.fillHeight = fillHeight;
        m.scroll = scroll;
        m.weight = weight;
        return m;
    }

    public ViewModifier padding(float start, float top, float end, float bottom) {
        ViewModifier m = copy();
        m.padStart += start;
        m.padTop += top;
        m.padEnd += end;
        m.padBottom += bottom;
        return m;
    }

    /** A negative side keeps the size it had. */
    public ViewModifier size(float w, float h) {
        ViewModifier m = copy();
        if (w >= 0) m.width = w;
        if (h >= 0) m.height = h;
        return m;
    }

    public ViewModifier fill(boolean w, boolean h) {
        ViewModifier m = copy();
        m.fillWidth |= w;
        m.fillHeight |= h;
        return m;
    }

    public ViewModifier weight(float w) {
        ViewModifier m = copy();
        m.weight = w;
        return m;
    }

    public ViewModifier scrolling() {
        ViewModifier m = copy();
        m.scroll = true;
        return m;
    }
}
