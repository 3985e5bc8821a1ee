package com.android.tools.r8;

import com.android.tools.r8.graph.B1;
import com.android.tools.r8.graph.I2;

import java.util.function.Consumer;

/**
 * Internal implementation of extracting roots.
 */
public class RootSetHelper {

  /**
   * Hands four fields of rootSet to the consumer in a fixed order.
   */
  public static void forEachRoot(
      B1 rootSet, int shrinkerPass, Consumer<I2> consumer) {
    consumer.accept(rootSet.F2);
    consumer.accept(rootSet.G2);
    consumer.accept(rootSet.b2);
    consumer.accept(rootSet.D2);
  }

  public static void addRoots(com.android.tools.r8.graph.y appView) {
    RootSetHelper.forEachRoot(
        appView.a(), appView.M().F().d(), reference -> checkEnqueued(appView, reference));
  }

  public static void checkEnqueued(com.android.tools.r8.graph.y appView, I2 reference) {
    // Checked only when assertions are enabled; otherwise this method has no effect.
    assert appView.f(reference);
  }
}
