/*
 * Accumulates match results: a(nF) merges one result into flag a and set b and returns this for
 * chaining, and a() asserts that no collected element is a UE.
 */
package com.android.tools.r8.internal;

import java.util.HashSet;

public final class kF {
  private static final boolean $assertionsOff;

  public boolean a;
  public final HashSet b = new HashSet();

  public final kF a(nF matchInfo) {
    // An mF only sets the flag; a jF sets it and also adds combined.b.b.
    if (matchInfo instanceof mF) {
      this.a = true;
    } else if (matchInfo instanceof jF) {
      jF combined = (jF) matchInfo;
      a = true;
      b.addAll(combined.b.b);
    } else {
      if (!$assertionsOff && !(matchInfo instanceof lF)) {
        throw new AssertionError();
      }
      this.b.addAll(((lF) matchInfo).b);
    }
    return this;
  }

  public static boolean a(hF ref) {
    return ref instanceof UE;
  }

  public final void a() {
    if (!$assertionsOff && !b.stream().noneMatch(x -> a((hF) x))) {
      throw new AssertionError();
    }
  }

  static {
    $assertionsOff = true;
  }
}
