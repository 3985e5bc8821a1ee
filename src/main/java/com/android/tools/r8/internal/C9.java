/*
 * Callback sink that either ignores an item, forwards it to c.b (or c.a), or forwards it together
 * with g to c.c, and also buffers work from many threads for a later flush. Three buffers are
 * filled under their own locks: d holds hC entries keyed by reference, e holds iJ items and f
 * holds pg patches. a() drains all three, in that order, into one list, and clears each buffer as
 * it goes. b() asserts that the buffers are empty, so a() has to run before it.
 */
package com.android.tools.r8.internal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Consumer;

public final class C9 extends E9 {
  public final com.android.tools.r8.graph.y a;
  public final Zb b;
  public final wh c;
  /**
   * Keyed by entry.b.getReference() and guarded by synchronizing on d; a LinkedHashMap keeps
   * registration order, so the flush replays entries in the order they arrived.
   */
  public final LinkedHashMap d = new LinkedHashMap<>();
  /**
   * iJ items, added while holding the lock on e; at flush they are sorted by d() instead of kept
   * in arrival order.
   */
  public final ArrayList e = new ArrayList<>();
  /**
   * pg patches, added while holding the lock on f and replayed in arrival order by a().
   */
  public final ArrayList f = new ArrayList<>();
  /**
   * Starts as this, and is the object handed to c.c and to each patch's a(...).
   */
  public E9 g = this;

  public C9(com.android.tools.r8.graph.y app, Zb lens, wh context) {
    this.a = app;
    this.b = lens;
    this.c = context;
  }

  @Override
  public final void a(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {}

  @Override
  public final void b(com.android.tools.r8.graph.I0 item) {}

  @Override
  public final void c(com.android.tools.r8.graph.I0 item) {}

  @Override
  public final void d(com.android.tools.r8.graph.I0 item) {}

  @Override
  public final void e(com.android.tools.r8.graph.I0 item) {}

  @Override
  public final void a(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context,
      com.android.tools.r8.graph.D2 clazz, com.android.tools.r8.graph.H0 method) {}

  @Override
  public final void b(com.android.tools.r8.graph.y5 field, com.android.tools.r8.graph.A5 context,
      com.android.tools.r8.graph.H0 method) {}

  @Override
  public final void c(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void d(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void e(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void a(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context,
      com.android.tools.r8.graph.H0 method) {}

  @Override
  public final void a(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.w2 type) {}

  @Override
  public final void a(com.android.tools.r8.graph.I0 item) {}

  @Override
  public final void a(com.android.tools.r8.graph.y5 field, com.android.tools.r8.graph.A5 context,
      com.android.tools.r8.graph.H0 method) {}

  @Override
  public final void f(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.c(item, g);
  }

  @Override
  public final void g(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.c(item, g);
  }

  @Override
  public final void h(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void i(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {}

  @Override
  public final void j(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void k(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void l(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {}

  @Override
  public final void m(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    // Unlike its siblings, this callback forwards the context argument rather than the item.
    c.b(context);
  }

  @Override
  public final void n(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.c(item, g);
  }

  @Override
  public final void o(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void p(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {}

  @Override
  public final void q(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.c(item, g);
  }

  @Override
  public final void r(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void s(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void t(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void u(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void v(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.b(item);
  }

  @Override
  public final void w(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {}

  @Override
  public final void x(com.android.tools.r8.graph.A5 item, com.android.tools.r8.graph.A5 context) {
    c.c(item, g);
  }

  /**
   * Runs only after b(entry) has run for every buffered entry, so entry.c is passed to the
   * consumer once entry.c.a(entry.d, a) has updated it.
   */
  public final void a(Consumer consumer, hC entry) {
    entry.c.a(entry.d, a);
    consumer.accept(entry.c);
  }

  public final void b(com.android.tools.r8.graph.A5 item) {
    c.c(item, g);
  }

  public final void a(com.android.tools.r8.graph.A5 item) {
    c.c(item, g);
  }

  /**
   * Feeds entry.b with the V0() of entry.c.e() and the app a; this is the first of the two passes
   * over d.
   */
  public final void b(hC entry) {
    entry.b.a(entry.c.e().V0(), a);
  }

  @Override
  public final void a(hC entry) {
    synchronized (d) {
      // Assertions reject a second registration of the same reference; with assertions off, put
      // replaces the value and LinkedHashMap keeps the key's original position.
      assert !d.containsKey(entry.b.getReference());
      d.put(entry.b.getReference(), entry);
    }
  }

  @Override
  public final void a(com.android.tools.r8.graph.D2 clazz) {
    c.a(clazz.T1());
  }

  // Everything collected must have been flushed at this point.
  @Override
  public final void b() {
    assert d.isEmpty();
    assert e.isEmpty();
    assert f.isEmpty();
  }

  @Override
  public final void a(iJ item, com.android.tools.r8.graph.A5 reference) {
    synchronized (e) {
      e.add(item);
    }
  }

  @Override
  public final void a(pg patch, com.android.tools.r8.graph.A5 reference) {
    synchronized (f) {
      f.add(patch);
    }
  }

  @Override
  public final void a(com.android.tools.r8.graph.D2 clazz, com.android.tools.r8.graph.A5 reference) {}

  @Override
  public final void a(com.android.tools.r8.graph.D2 clazz, com.android.tools.r8.graph.w5 member) {}

  @Override
  public final void b(com.android.tools.r8.graph.D2 clazz, com.android.tools.r8.graph.A5 reference) {
    // The reference argument is unused; each element of clazz.T1() goes through a(A5), which calls
    // c.c(item, g).
    clazz.T1().forEach(o -> a((com.android.tools.r8.graph.A5) o));
  }

  @Override
  public final void b(com.android.tools.r8.graph.D2 clazz) {
    // Same walk over clazz.T1(), this time through b(A5), which also calls c.c(item, g).
    clazz.T1().forEach(o -> b((com.android.tools.r8.graph.A5) o));
  }

  @Override
  public final List a() {
    // Output order is: d entries, then e items with their variables, then the variables of the f
    // patches.
    List entries = new ArrayList<>();
    a(entries::add);
    a(b, entries::add);
    Consumer flushPatchVariable = entries::add;
    // Each patch first receives g through patch.a, and only then is its h read; the assertion
    // expects that call to have set h.
    for (pg patch : (ArrayList<pg>) f) {
      patch.a(g);
      assert patch.h != null;
      patch.h.n(flushPatchVariable);
    }
    // Clearing f keeps patches from being emitted twice and lets the assertion in b() hold.
    f.clear();
    return entries;
  }

  public final void a(Consumer consumer) {
    // There are two separate passes, so with entries X and Y the calls run as b(X), b(Y), a(X),
    // a(Y); no entry reaches the consumer before every entry has been prepared.
    d.values().forEach(o -> b((hC) o));
    d.values().forEach(o -> a(consumer, (hC) o));
    d.clear();
  }

  public final void a(Zb lens, Consumer consumer) {
    // Comparator.comparing needs d() to return a Comparable; ArrayList.sort is stable, so items
    // with equal keys stay in insertion order.
    e.sort(Comparator.comparing((iJ x) -> x.d()));
    for (iJ item : (ArrayList<iJ>) e) {
      hJ variable = item.g;
      // The d flag makes a shared variable emit only once, ahead of the first item that uses it.
      // For items A and B that share V, the output is V, then A's c(), then B's c().
      if (!variable.d) {
        variable.a(lens, consumer);
        variable.d = true;
      }
      item.c().n(consumer);
    }
    e.clear();
  }
}
