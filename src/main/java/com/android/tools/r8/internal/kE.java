/*
 * Interns strings into list a, with c mapping each string to its index and b holding dE entries
 * that describe runs of them. Both methods share c. a(String) may extend the last entry instead of
 * adding one, so a and b need not grow together.
 */
package com.android.tools.r8.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class kE {
  public final ArrayList a = new ArrayList();
  public final ArrayList b = new ArrayList();
  public final HashMap c = new HashMap();
  public final LinkedHashSet d = new LinkedHashSet();

  public final int a(String string) {
    LB.c(string, "string");
    Number cachedIndex = (Number) c.get(string);
    int index;
    if (cachedIndex != null) {
      index = cachedIndex.intValue();
    } else {
      index = a.size();
      this.a.add(string);
      ArrayList entries = this.b;
      LB.c(entries, "<this>");
      dE last = entries.isEmpty() ? null : (dE) entries.get(entries.size() - 1);
      // Extend the count of the last entry when it carries no other data, else start a new entry.
      if (last == null || (last.c & 2) == 2 || (last.c & 8) == 8 || last.h.size() != 0 || last.i.size() != 0) {
        entries.add(new dE());
      } else {
        int count = last.d + 1;
        last.c |= 1;
        last.d = count;
      }
      c.put(string, index);
    }
    return index;
  }

  public final int a(String className, boolean raw) {
    LB.c(className, "className");
    int index;
    Integer cachedIndex = (Integer) c.get(className);
    // A cached index is reused only if its raw flag matches; otherwise a new index is appended and
    // c is repointed to it.
    if (cachedIndex != null && raw == d.contains(cachedIndex.intValue())) {
      return cachedIndex.intValue();
    }
    index = a.size();
    if (raw) {
      d.add(index);
    }
    dE entry = new dE();
    if (raw || kg0.a(className, '$', false, 2) >= 0) {
      a.add(className);
    } else {
      Integer knownId = (Integer) OD.e.get(className);
      if (knownId != null) {
        // Bits 2 and 8 set here stop a later a(String) from extending this entry.
        entry.c |= 2;
        entry.e = knownId.intValue();
        a.add("");
      } else {
        entry.c |= 8;
        entry.g = eE.e;
        a.add("L" + kg0.a(className, '.', '$') + ";");
      }
    }
    b.add(entry);
    c.put(className, index);

    return index;
  }
}
