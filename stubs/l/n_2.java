/* Stand-in: the enter and exit transitions of Compose animation, which this layer does not animate. */
package l;

public class n_2 {
    public static n_2 a() {
        return new n_2();
    }

    /** plus */
    public n_2 a(n_2 other) {
        return this;
    }

    public static n_2 b(Object spec, int mask) {
        return new n_2();
    }

    public static n_2 c(Object spec, int mask) {
        return new n_2();
    }

    public static n_2 d() {
        return new n_2();
    }
}
