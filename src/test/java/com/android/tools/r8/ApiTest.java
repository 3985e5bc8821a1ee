/*
 * Checks three public R8 API pieces. A ProgramResourceCollector that receives one D8 run's output
 * can serve as program input to a second D8 run. ResourceShrinkerConfiguration has fixed defaults
 * and builder switches that change them. L8DiagnosticsHandler prints each error to System.err as
 * one line, and adds the single-.dex note only for a dex overflow.
 */
package com.android.tools.r8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.tools.r8.errors.DexFileOverflowDiagnostic;
import com.android.tools.r8.origin.Origin;
import com.android.tools.r8.utils.StringDiagnostic;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ApiTest {

  @Rule public final TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void programResourceCollectorFeedsD8OutputBack() throws Exception {
    ProgramResourceCollector collected = new ProgramResourceCollector();
    // The first run sends its dex output into the collector rather than into a folder.
    D8.run(D8Command.builder().addProgramFiles(CompilerJobsTest.compileHello(tmp.getRoot().toPath()))
        .addLibraryResourceProvider(JdkClassFileProvider.fromSystemJdk())
        .setMinApiLevel(21).setProgramConsumer(collected).build());
    // The lambda is desugared into a third class.
    assertEquals(3, collected.getProgramResources().size());
    Path out = tmp.newFolder("fed").toPath();
    // The collector is fed back as the program resource provider, and this second run writes to a
    // real folder.
    D8.run(D8Command.builder().addProgramResourceProvider(collected)
        .addLibraryResourceProvider(JdkClassFileProvider.fromSystemJdk())
        .setMinApiLevel(21).setOutput(out, OutputMode.DexIndexed).build());
    assertTrue(Files.size(out.resolve("classes.dex")) > 0);
  }

  @Test
  public void resourceShrinkerConfigurationDefaultsAndBuilder() {
    // The default has precise shrinking on and optimized shrinking off; enabling optimized
    // shrinking keeps precise on, and disabling precise leaves both off.
    ResourceShrinkerConfiguration defaults = ResourceShrinkerConfiguration.DEFAULT_CONFIGURATION;
    assertFalse(defaults.isOptimizedShrinking());
    assertTrue(defaults.isPreciseShrinking());
    ResourceShrinkerConfiguration optimized =
        ResourceShrinkerConfiguration.builder(null).enableOptimizedShrinkingWithR8().build();
    assertTrue(optimized.isOptimizedShrinking() && optimized.isPreciseShrinking());
    ResourceShrinkerConfiguration imprecise =
        ResourceShrinkerConfiguration.builder(null).disablePreciseShrinking().build();
    assertFalse(imprecise.isOptimizedShrinking() || imprecise.isPreciseShrinking());
  }

  @Test
  public void l8HandlerNotesTheSingleDexLimitOnOverflowOnly() {
    // System.err is swapped for a buffer to capture the handler's output, and the finally block
    // restores it even if the handler throws.
    PrintStream saved = System.err;
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    System.setErr(new PrintStream(err, true));
    try {
      L8DiagnosticsHandler handler = new L8DiagnosticsHandler();
      // The overflow diagnostic's message must include the 70000 count, with the single .dex note
      // appended after it.
      handler.error(new DexFileOverflowDiagnostic(false, 70000, 100));
      handler.error(new StringDiagnostic("plain", Origin.unknown()));
    } finally {
      System.setErr(saved);
    }
    // Exactly two lines: the overflow line ends with the single .dex note, and the plain error
    // line ends with its own text and no note.
    String[] lines = err.toString().trim().split("\n");
    assertEquals(2, lines.length);
    assertTrue(lines[0], lines[0].contains("70000")
        && lines[0].endsWith(". Library too large. L8 can only produce a single .dex file"));
    assertTrue(lines[1], lines[1].endsWith("plain"));
  }
}
