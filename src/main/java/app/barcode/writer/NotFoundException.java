/*
 * Provides one shared, preallocated instance whose stack trace is set to an empty array once, when
 * the class loads.
 */
package app.barcode.writer;

public final class NotFoundException extends WriterException {
    public static final NotFoundException INSTANCE = new NotFoundException();

    static {
        INSTANCE.setStackTrace(WriterException.EMPTY_STACK_TRACE);
    }
}
