/*
 * Node with code 18 that holds one value g; a(YO) registers g in the table before b(table), and
 * a(SC) copies it.
 */
package com.android.tools.r8.internal;

public final class CJ extends G {
  public final Object g;

  public CJ(Object value) {
    super(18);
    this.g = value;
  }

  @Override
  public final int a() { return 9; }

  @Override
  public final void a(YO table) {
    table.a(g);
    b(table);
  }

  @Override
  public final G a(SC graph) {
    return new CJ(g).a(this);
  }
}
