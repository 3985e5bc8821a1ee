/* Stand-in: Alignment.Vertical under an invented name. */
package ui;

public class VerticalAlignment extends P.f_2 {
    public VerticalAlignment(int gravity) {
        super(gravity);
    }
}
