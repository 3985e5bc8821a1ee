/* Stand-in: Arrangement.Horizontal. */
package layout;

public class HorizontalArrangement {}
