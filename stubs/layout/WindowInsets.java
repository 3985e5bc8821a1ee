/* Stand-in: the window insets of Compose foundation, whose padding this layer leaves out. */
package layout;

public class WindowInsets {
    public WindowInsets(int a, int b) {}
}
