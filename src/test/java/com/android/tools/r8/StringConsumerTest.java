/*
 * Tests StringConsumer.FileConsumer. It writes chunks to a file whose parent folders do not exist
 * yet and forwards each chunk to a second consumer. The encoding cannot change after the first
 * write. A path that cannot be opened is reported once, not once per chunk.
 */
package com.android.tools.r8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StringConsumerTest {

  @Rule public final TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Records every error diagnostic so that a test can count them; the other handler methods keep
   * their defaults.
   */
  static class Errors implements DiagnosticsHandler {
    final List<Diagnostic> errors = new ArrayList<>();

    @Override
    public void error(Diagnostic error) {
      errors.add(error);
    }
  }

  @Test
  public void fileConsumerWritesCreatingFoldersAndForwards() throws Exception {
    StringBuilder forwarded = new StringBuilder();
    Path out = tmp.getRoot().toPath().resolve("a/b/map.txt");
    StringConsumer.FileConsumer consumer =
        new StringConsumer.FileConsumer(out, (s, h) -> forwarded.append(s));
    Errors handler = new Errors();
    consumer.accept("hello ", handler);
    // Changing the encoding after the first chunk has been written must throw
    // IllegalStateException.
    assertThrows(IllegalStateException.class, () -> consumer.setEncoding(StandardCharsets.UTF_16));
    consumer.accept("file", handler);
    consumer.finished(handler);
    assertEquals("hello file", Files.readString(out));
    assertEquals("hello file", forwarded.toString());
    assertEquals(0, handler.errors.size());
  }

  @Test
  public void anUnopenablePathIsReportedOnce() throws Exception {
    // Because blocker is a regular file, x.txt under it cannot be opened; two accepts and finished
    // still yield only one error.
    Path blocker = tmp.newFile("blocker").toPath();
    StringConsumer.FileConsumer consumer = new StringConsumer.FileConsumer(blocker.resolve("x.txt"));
    Errors handler = new Errors();
    consumer.accept("a", handler);
    consumer.accept("b", handler);
    consumer.finished(handler);
    assertEquals(1, handler.errors.size());
  }
}
