/*
 * Holds three numbered fields, e as 1, f as 2 and list g as 3, plus the inherited d, and writes,
 * sizes, compares and hashes them in that order. Whether e and f are set decides what is written
 * and compared, not their default values M70.m and S70.h. Size and hash are cached in the
 * inherited c and b. The shared instance i, which has an empty g, is the default, and d() yields a
 * g80 from any instance.
 */
package com.android.tools.r8.internal;

import java.util.Collections;
import java.util.List;

public final class k80 extends os {
  public k80(Wr builder) {
    super(builder);
  }
  public k80() {
    g = Collections.emptyList();
  }

  @Override
  public final ns j() {
    return i90.r0
        .a(
            k80.class, g80.class);
  }

  public M70 e;

  // Returns field 1, or its default instance when unset.
  public final M70 k() {
    return e == null ? M70.m : e;
  }

  public S70 f;

  // Returns field 2, or its default instance when unset.
  public final S70 l() {
    return f == null ? S70.h : f;
  }

  public List g;

  // Memoized result of a(): -1 not yet computed, 0 false, 1 true.
  public byte h = -1;
  @Override
  public final boolean a() {
    byte isInitialized = h;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is checked, so the first call records 1 and every call returns true.
    h = 1;
    return true;
  }

  @Override
  public final void a(Sd output) {
    if (e != null) {
      output.a(1, k());
    }
    if (f != null) {
      output.a(2, l());
    }
    for (int i = 0; i < g.size(); i++) {
      output.a(3, (UN) g.get(i));
    }
    d.a(output);
  }

  @Override
  public final int c() {
    // c holds -1 until the first call, and later calls return the cached total. With only e set,
    // the total is Sd.a(k()) + Sd.b(1) + d.c().
    int size = c;
    if (size != -1) return size;

    size = 0;
    if (e != null) {
      size += Sd.a(k()) + Sd.b(1);
    }
    if (f != null) {
      size += Sd.a(l()) + Sd.b(2);
    }
    for (int i = 0; i < g.size(); i++) {
      size = g60.a((UN) g.get(i), Sd.b(3), size);
    }
    size += d.c();
    c = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof k80)) {
      return super.equals(obj);
    }
    k80 other = (k80) obj;

    if ((e != null) != (other.e != null)) return false;
    if (e != null) {
      if (!k()
          .equals(other.k())) return false;
    }
    if ((f != null) != (other.f != null)) return false;
    if (f != null) {
      if (!l()
          .equals(other.l())) return false;
    }
    if (!g
        .equals(other.g)) return false;
    if (!d.equals(other.d)) return false;
    return true;
  }

  @Override
  public final wk0 g() {
    return d;
  }

  @Override
  public final int hashCode() {
    // 0 marks an uncomputed hash, so a hash that works out to 0 is recomputed on every call.
    int hash = b;
    if (hash != 0) {
      return hash;
    }
    hash = 779 + i90.q0.hashCode();
    if (e != null) {
      hash = c60.a(hash, 37, 1, 53) + k()
          .hashCode();
    }
    if (f != null) {
      hash = c60.a(hash, 37, 2, 53) + l()
          .hashCode();
    }
    if (g.size() > 0) {
      hash = c60.a(hash, 37, 3, 53) + g.hashCode();
    }
    hash = (29 * hash) + d.hashCode();
    b = hash;
    return hash;
  }

  @Override
  public final H0 h() { return i.d(); }

  @Override
  public final H0 a(
          Ur parent) {
    return new g80(parent);
  }

  @Override
  public final g80 d() {
    // The default instance gets a fresh g80; any other instance is copied into one through
    // a(this).
    return this == i ? new g80() : new g80().a(this);
  }

  /** The jar's w60 and x60 call d() under this name. */
  public final g80 m() {
    return d();
  }

  public static final k80 i;
  static {
    i = new k80();
  }

  public static final f80 j = new f80();

  @Override
  public final J0 b() {
    return i;
  }

}
