/*
 * Builder that keeps a "description" string in e. On a(), it parses className through a BF
 * inspector, requires an item pattern, and sends a KE built from the info, the kind g and that
 * pattern to consumer d. The constructor gives e to builderConsumer before any property arrives.
 */
package com.android.tools.r8.internal;

import java.util.function.Consumer;

public final class CF extends K2 {
  public final uW c;
  public final dG d;
  public final int g;
  public final String f;
  public final tF e = new tF();

  @Override
  public final void a(Object value, String propertyName) {
    if (propertyName.equals("description") && value instanceof String) {
      e.b = new wF((String) value);
    } else {
      // Any other property, or a description that is not a String, is handled by the superclass.
      super.a(value, propertyName);
    }
  }

  @Override
  public final void a() {
    WF classesInspector = new BF(this, c);
    classesInspector.a((Object) f, "className");
    classesInspector.a();
    zF info = e.a();
    uG classInspector = classesInspector.c().c();
    // Throws sF when the parsed class part produced no item pattern.
    if (classInspector == null) {
      throw new sF("KeepCheck must have an item pattern.");
    }
    d.accept(
        new KE(info, g, classInspector));
  }

  public CF(
      uW options,
      dG consumer,
      Consumer builderConsumer,
      String className, int kind) {
    super(options);
    this.c = options;
    this.d = consumer;
    this.f = className;
    this.g = kind;
    builderConsumer.accept(e);
  }
}
