/*
 * Static helpers for iterators: counting the remaining elements, finding the first element that
 * matches a predicate going forward or backward, peeking one step without moving the cursor, and
 * moving a cursor by a signed distance.
 */
package com.android.tools.r8.internal;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.function.Predicate;

public abstract class CC {
  /** Read by the jar's F4 and K5. */
  public static final boolean a = !CC.class.desiredAssertionStatus();

  /**
   * Consumes the iterator; each element triggers one a(count, x), which calls count.c(), and the
   * result comes from count.a().
   */
  public static int a(Iterator iterator) {
    cA count = new cA();
    iterator.forEachRemaining(x -> a(count, x));
    return count.a();
  }

  /**
   * Tests the backing iterator.c for more elements but steps with iterator.previous(). Returns
   * null when nothing matches, which looks the same as a matching null element.
   */
  public static Object a(L5 iterator, Predicate until) {
    while (iterator.c.hasPrevious()) {
      Object next = iterator.previous();
      if (until.test(next)) {
        return next;
      }
    }
    return null;
  }

  /**
   * Steps back and then forward again, so the cursor ends where it started; returns null at the
   * start of the list.
   */
  public static Object b(ListIterator iterator) {
    if (!iterator.hasPrevious()) {
      return null;
    }
    Object result = iterator.previous();
    Object next = iterator.next();
    assert result == next;
    return result;
  }

  /**
   * Mirror image of the method above: it steps forward and then back to peek at the next element,
   * and returns null at the end.
   */
  public static Object a(ListIterator iterator) {
    if (!iterator.hasNext()) {
      return null;
    }
    Object result = iterator.next();
    Object previous = iterator.previous();
    assert result == previous;
    return result;
  }

  public static Object a(Iterator iterator, Predicate terminationCondition) {
    while (iterator.hasNext()) {
      Object item = iterator.next();
      if (terminationCondition.test(item)) {
        return item;
      }
    }
    return null;
  }

  /**
   * Backward search that, unlike the forward one, throws Nk0 instead of returning null when no
   * element matches.
   */
  public static Object a(
      ListIterator iterator, Predicate terminationCondition) {
    while (iterator.hasPrevious()) {
      Object item = iterator.previous();
      if (terminationCondition.test(item)) {
        return item;
      }
    }
    throw new Nk0();
  }

  public static void a(Yw iterator, int amount) {
    // The sign picks the direction: 3 calls next() three times, -2 calls previous() twice, and 0
    // does nothing.
    if (amount >= 0) {
      for (int i = 0; i < amount; i++) {
        iterator.next();
      }
    } else {
      for (int i = 0; i > amount; i--) {
        iterator.previous();
      }
    }
  }

  /**
   * The addend is ignored; each call only calls accumulator.c().
   */
  public static void a(cA accumulator, Object addend) {
    accumulator.c();
  }
}
