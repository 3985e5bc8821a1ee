/* Stand-in: the Compose Applier type. */
package runtime;

public interface Applier {}
