/*
 * Visits each root in e: c(root) builds an au consumer from the app, b(root) and callbacks that
 * route to b and to e.b, then passes it to root.a. a(ExecutorService) runs c over every root
 * through dh0.a, and a() checks the results.
 */
package com.android.tools.r8.internal;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public class CW extends Zt {
  public final XY e;

  public CW(
      com.android.tools.r8.graph.y<com.android.tools.r8.shaking.i> app, XY roots) {
    super(app);
    // The roots must be present and non-empty.
    assert roots != null && !roots.b.isEmpty();
    this.e = roots;
  }

  public final void c(com.android.tools.r8.graph.A5 root) {
    au consumer =
        new au(
            a,
            (KR) b(root),
            x -> b((com.android.tools.r8.graph.A5) x),
            c,
            x -> e.b((com.android.tools.r8.graph.A5) x));
    root.a(consumer);
  }

  @Override
  public final void a(ExecutorService executorService) {
    dh0.a(
        e,
        (java.util.function.Consumer) x -> c((com.android.tools.r8.graph.A5) x),
        a.M().N(),
        executorService);
  }

  @Override
  public final void a() {
    for (Iterator it = e.b.values().iterator(); it.hasNext(); ) {
      com.android.tools.r8.graph.G0 root = (com.android.tools.r8.graph.A5) it.next();
      // For each root, j1() of its definition must match whether b holds a non-null value for the
      // root's reference.
      assert ((com.android.tools.r8.graph.j1) root.e()).j1()
          == (b.get(root.getReference()) != null);
    }
  }
}
