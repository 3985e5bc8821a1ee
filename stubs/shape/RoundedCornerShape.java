/* Stand-in: RoundedCornerShape of Compose foundation; this layer draws no corners. */
package shape;

public class RoundedCornerShape {}
