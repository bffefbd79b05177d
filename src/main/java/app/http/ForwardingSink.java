/*
 * Decorator over another t_2 that hands every call to delegate with the same arguments and returns
 * its results. It adds only null rejection at construction and a descriptive toString.
 */
package app.http;

import Ok.f_2;
import Ok.t_2;
import Ok.w_2;

import app.io.RequestException;

/**
 * A sink which forwards calls to another.
 */
public final class ForwardingSink implements t_2 {
  /**
   * Sink to which this instance is delegating.
   */
  public final t_2 delegate;

  /**
   * Constructs an instance which delegates to the given sink. It is
   * an error for {@code delegate} to be {@code null}.
   */
  public ForwardingSink(t_2 delegate) {
    if (delegate == null) {
      throw new IllegalArgumentException("delegate == null");
    }
    this.delegate = delegate;
  }

  @Override
  public final void Z(f_2 source, long byteCount) {
    delegate.Z(source, byteCount);
  }

  @Override
  public final void flush() throws RequestException {
    delegate.flush();
  }

  @Override
  public final w_2 timeout() {
    return delegate.timeout();
  }

  @Override
  public final void close() {
    delegate.close();
  }

  @Override
  public final String toString() {
    // Nests the delegate's own text, so a delegate printing X gives ForwardingSink(X).
    return ForwardingSink.class.getSimpleName() + "(" + delegate.toString() + ")";
  }
}
