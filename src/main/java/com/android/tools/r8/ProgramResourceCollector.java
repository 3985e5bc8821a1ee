/*
 * Collects class files received as ClassFileConsumer output into a list, which it then serves back
 * as program resources.
 */
package com.android.tools.r8;

import com.android.tools.r8.origin.Origin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class ProgramResourceCollector implements ClassFileConsumer, ProgramResourceProvider {

  public final ArrayList<ProgramResource> resources = new ArrayList<>();

  @Override
  public synchronized void accept(
      ByteDataView data, String descriptor, DiagnosticsHandler handler) {
    // Each entry gets kind CF, an unknown origin and a one-element descriptor set; accept is
    // synchronized, so concurrent appends do not interleave.
    resources.add(
        ProgramResource.fromBytes(
            Origin.unknown(),
            ProgramResource.Kind.CF,
            data.copyByteData(),
            Collections.singleton(descriptor)));
  }

  @Override
  public void finished(DiagnosticsHandler handler) {}

  @Override
  public Collection<ProgramResource> getProgramResources() {
    // Returns the live list, not a copy.
    return resources;
  }
}
