package com.android.tools.r8;

import com.android.tools.r8.origin.PathOrigin;
import com.android.tools.r8.utils.ExceptionDiagnostic;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Interface defining an output stream for Strings <em>or</em> text. */
public interface StringConsumer extends I {

  /**
   * Callback supplying the string content for this consumer.
   *
   * @param string The string content.
   * @param handler for errors/problems.
   */
  void accept(String string, DiagnosticsHandler handler);

  /**
   * Every caller gets the same shared no-op instance.
   */
  static EmptyConsumer emptyConsumer() {
    return EmptyConsumer.getInstance();
  }

  /** A file consumer for writing string content to a file path. */
  class FileConsumer extends ForwardingConsumer {
    /**
     * Can be changed only before the first write opens the file.
     */
    private Charset encoding = StandardCharsets.UTF_8;
    private final Path outputPath;
    private s0 writer = null;
    /**
     * Set once opening fails; later accept and finished calls skip the file so the error is
     * reported only once.
     */
    private boolean failed = false;

    /**
     * Create a file consumer that writes to a file at {@code path}.
     *
     * @param outputPath Path to write to.
     */
    public FileConsumer(Path outputPath) {
      this(outputPath, null);
    }

    /**
     * Create a file consumer that duplicates to another consumer and writes to a file at {@code
     * path}.
     *
     * @param outputPath Path to write to.
     * @param forwardingConsumer Consumer to forward the string content to.
     */
    public FileConsumer(Path outputPath, StringConsumer forwardingConsumer) {
      super(forwardingConsumer);
      this.outputPath = outputPath;
    }

    /**
     * Opens lazily on first use and does nothing while a writer is already open.
     */
    private void openWriter(DiagnosticsHandler handler) {
      if (writer != null) {
        return;
      }
      PathOrigin origin = new PathOrigin(outputPath);
      try {
        Path parentDir = outputPath.getParent();
        // Missing parent directories are created first; a path with no parent resolves against the
        // working directory.
        if (parentDir != null && !parentDir.toFile().exists()) {
          Files.createDirectories(parentDir);
        }
        writer = new s0(origin, Files.newBufferedWriter(outputPath, encoding));
      } catch (IOException e) {
        failed = true;
        handler.error(new ExceptionDiagnostic(e, origin));
      }
    }

    @Override
    public void accept(String string, DiagnosticsHandler handler) {
      // Content is forwarded before the file check, so the delegate still receives it when the
      // file cannot be opened.
      super.accept(string, handler);
      if (failed) {
        return;
      }
      openWriter(handler);
      if (writer != null) {
        writer.accept(string, handler);
      }
    }

    @Override
    public void finished(DiagnosticsHandler handler) {
      super.finished(handler);
      if (failed) {
        return;
      }
      // Opening here means the output file is created even if accept was never called.
      openWriter(handler);
      if (writer != null) {
        writer.finished(handler);
        // Clearing the writer means a later accept opens the file again, and the default open
        // options truncate it.
        writer = null;
      }
    }

    public Charset getEncoding() {
      return encoding;
    }

    public Path getOutputPath() {
      return outputPath;
    }

    public void setEncoding(Charset encoding) {
      assert encoding != null;
      // Once the stream is open its encoding is fixed.
      if (writer != null) {
        throw new IllegalStateException(
            "Invalid call to set encoding after file stream is opened");
      }
      this.encoding = encoding;
    }
  }

  /** Forwarding consumer that passes along strings and finished calls to another consumer. */
  class ForwardingConsumer implements StringConsumer {

    private final StringConsumer delegate;

    /** Create a consumer forwarding to {@code consumer}. */
    public ForwardingConsumer(StringConsumer consumer) {
      delegate = consumer;
    }

    @Override
    public void accept(String string, DiagnosticsHandler handler) {
      // A null delegate makes forwarding a no-op, which is how FileConsumer(Path) writes only to
      // the file.
      if (delegate != null) {
        delegate.accept(string, handler);
      }
    }

    @Override
    public void finished(DiagnosticsHandler handler) {
      if (delegate != null) {
        delegate.finished(handler);
      }
    }
  }

  /** An empty consumer that does nothing. */
  class EmptyConsumer implements StringConsumer {

    private static final EmptyConsumer INSTANCE = new EmptyConsumer();

    /** Get the shared instance. */
    public static EmptyConsumer getInstance() {
      return INSTANCE;
    }

    @Override
    public void accept(String string, DiagnosticsHandler handler) {}

    @Override
    public void finished(DiagnosticsHandler handler) {}
  }
}
