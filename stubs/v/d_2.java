/* Stand-in: a rounded corner shape; this layer draws no corners. */
package v;

public class d_2 {}
