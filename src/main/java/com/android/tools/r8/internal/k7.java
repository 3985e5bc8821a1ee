/*
 * Fixes, for every subclass, a(context) to j7.a, g() to true and l() to the instance itself.
 */
package com.android.tools.r8.internal;

public abstract class k7 extends Fl0 {

  @Override
  public final B1 a(com.android.tools.r8.graph.y context) {
    return j7.a;
  }

  @Override
  public final boolean g() {
    return true;
  }

  @Override
  public final Fl0 l() {
    return this;
  }
}
