/* Stand-in: the Material 3 Typography under an invented name. */
package material;

public class AppColors extends B.W2 {
    public final text.TextStyle titleStyle = (text.TextStyle) h;
    public final text.TextStyle captionStyle = (text.TextStyle) o;
}
