/* Stand-in: Arrangement.Vertical. */
package layout;

public class VerticalArrangement {}
