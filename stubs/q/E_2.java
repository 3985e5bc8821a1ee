/* Stand-in: a window-insets padding of Compose foundation, which this layer leaves out. */
package q;

public class E_2 {
    public E_2(int a, int b) {}
}
