/*
 * Abstract base for the writer exceptions; it overrides stack-trace filling and exposes a shared
 * empty trace array and a flag that is true when the surefire test class path property is set.
 */
package app.barcode.writer;

public abstract class WriterException extends Exception {
    public static final boolean IN_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    // Stack traces are never captured for these exceptions.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
