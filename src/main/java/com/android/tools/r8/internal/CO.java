/*
 * Instruction handler for one type: when the enclosing method's reference matches c, it hands
 * context.b(2) and the instruction to fn.a. In every case it returns the instruction it was given.
 */
package com.android.tools.r8.internal;

import java.util.Set;

public final class CO extends le0 {
  public final vB a;
  public final com.android.tools.r8.graph.w2 c;
  public final com.android.tools.r8.graph.B1 b;

  public CO(com.android.tools.r8.graph.y app) {
    com.android.tools.r8.graph.B1 appView = app.a();
    a = app.M();
    this.b = appView;
    // c is read from appView.A4.a once, at construction.
    c = appView.A4.a;
  }

  @Override
  public final com.android.tools.r8.graph.I2 getType() {
    return this.b.t2;
  }

  @Override
  public final Yw a(
      Ot opt,
      L5 iterator,
      Yw insn,
      bC context,
      com.android.tools.r8.graph.H0 method,
      com.android.tools.r8.ir.optimize.a processingContext,
      Set reachableTryBlocks) {
    if (method.getReference().a(c)) {
      fn.a(
          context.b(2),
          opt,
          insn,
          a,
          processingContext);
      // After fn.a runs, the instruction's i() is expected to still be this context.
      assert insn.i() == context;
    }
    return insn;
  }
}
