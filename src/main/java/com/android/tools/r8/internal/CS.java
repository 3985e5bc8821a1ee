/*
 * Counter for ids 0, 1, 2, and so on: a() returns the current value and then increments it; b()
 * reads it without incrementing.
 */
package com.android.tools.r8.internal;

public class CS implements wl0 {
  public int a = 0;

  public int a() {
    return a++;
  }

  @Override
  public final ul0 a(vj0 next, com.android.tools.r8.graph.j0 ret) {
    // Each new ul0 uses up the next id.
    return new ul0(a(), next, ret);
  }

  public int b() {
    return a;
  }
}
