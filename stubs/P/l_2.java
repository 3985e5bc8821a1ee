/* Stand-in: Modifier under an obfuscated name (the Companion is the empty one): an immutable set of padding, size, fill, weight and scroll that runtime.Composer applies to the view. */
package P;

public class l_2 implements ui.Modifier {
    public static final l_2 b = new l_2();

    public float padStart, padTop, padEnd, padBottom;
    public float width = -1, height = -1;
    public boolean fillWidth, fillHeight, scroll;
    public float weight;

    public l_2() {}

    /** The modifier an argument stands for; null or a modifier this layer does not know is the empty one. */
    public static l_2 of(Object modifier) {
        return modifier instanceof l_2 ? (l_2) modifier : b;
    }

    private l_2 copy() {
        l_2 m = new l_2();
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

    public l_2 padding(float start, float top, float end, float bottom) {
        l_2 m = copy();
        m.padStart += start;
        m.padTop += top;
        m.padEnd += end;
        m.padBottom += bottom;
        return m;
    }

    /** A negative side keeps the size it had. */
    public l_2 size(float w, float h) {
        l_2 m = copy();
        if (w >= 0) m.width = w;
        if (h >= 0) m.height = h;
        return m;
    }

    public l_2 fill(boolean w, boolean h) {
        l_2 m = copy();
        m.fillWidth |= w;
        m.fillHeight |= h;
        return m;
    }

    public l_2 weight(float w) {
        l_2 m = copy();
        m.weight = w;
        return m;
    }

    public l_2 scrolling() {
        l_2 m = copy();
        m.scroll = true;
        return m;
    }
}
