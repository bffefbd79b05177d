/*
 * Decorator over another okio Sink that hands every call to delegate with the same arguments and returns
 * its results. It adds only null rejection at construction and a descriptive toString.
 */
package app.http;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import java.io.IOException;

/**
 * A sink which forwards calls to another.
 */
public final class ForwardingSink implements Sink {
  /**
   * Sink to which this instance is delegating.
   */
  public final Sink delegate;

  /**
   * Constructs an instance which delegates to the given sink. It is
   * an error for {@code delegate} to be {@code null}.
   */
  public ForwardingSink(Sink delegate) {
    if (delegate == null) {
      throw new IllegalArgumentException("delegate == null");
    }
    this.delegate = delegate;
  }

  @Override
  public final void write(Buffer source, long byteCount) throws IOException {
    delegate.write(source, byteCount);
  }

  @Override
  public final void flush() throws IOException {
    delegate.flush();
  }

  @Override
  public final Timeout timeout() {
    return delegate.timeout();
  }

  @Override
  public final void close() throws IOException {
    delegate.close();
  }

  @Override
  public final String toString() {
    // Nests the delegate's own text, so a delegate printing X gives ForwardingSink(X).
    return ForwardingSink.class.getSimpleName() + "(" + delegate.toString() + ")";
  }
}
