/*
 * Shared singleton DN whose only callback ignores its arguments.
 */
package com.android.tools.r8.internal;

public final class CN implements DN {
  public static final CN a = new CN();

  @Override
  public final void a(com.android.tools.r8.graph.A5 method, com.android.tools.r8.graph.H0 context) {}
}
