/*
 * Forwards every error to the default DiagnosticsHandler error method, first rewriting DEX file
 * overflow errors.
 */
package com.android.tools.r8;

import com.android.tools.r8.errors.DexFileOverflowDiagnostic;
import com.android.tools.r8.utils.StringDiagnostic;

/** Diagnostics handler for L8. */
public final class L8DiagnosticsHandler implements DiagnosticsHandler {

  @Override
  public void error(Diagnostic error) {
    if (error instanceof DexFileOverflowDiagnostic) {
      // The overflow diagnostic is replaced by a StringDiagnostic that keeps only its message text
      // plus the single-file note.
      DiagnosticsHandler.super.error(
          new StringDiagnostic(
              error.getDiagnosticMessage() +
                  ". Library too large. L8 can only produce a single .dex file"));
    } else {
      DiagnosticsHandler.super.error(error);
    }
  }
}
