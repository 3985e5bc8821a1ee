/*
 * Callback interface with four methods, each taking a member plus a driving method: two start from
 * a method reference and two from a field reference, and only one also takes the class.
 */
package com.android.tools.r8.internal;

public interface CQ {

  void a(com.android.tools.r8.graph.A5 method, com.android.tools.r8.graph.A5 implHolder,
      com.android.tools.r8.graph.D2 clazz, com.android.tools.r8.graph.H0 drivingMethod);

  void a(com.android.tools.r8.graph.A5 method, com.android.tools.r8.graph.A5 implementationMethod,
      com.android.tools.r8.graph.H0 drivingMethod);

  void a(com.android.tools.r8.graph.y5 field, com.android.tools.r8.graph.A5 implementationMethod,
      com.android.tools.r8.graph.H0 drivingMethod);

  void b(com.android.tools.r8.graph.y5 field, com.android.tools.r8.graph.A5 implementationMethod,
      com.android.tools.r8.graph.H0 drivingMethod);
}
