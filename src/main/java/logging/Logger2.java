/*
 * Declares the logging operations: tagged exceptions, tagged error responses, error result events,
 * and messages with a throwable.
 */
package logging;

import app.errors2.ErrorResult;
import app.errors2.ThrowableError;

public interface Logger2 {
    void logException(String tag, Exception cause);

    void logResponse(String tag, ThrowableError errorResponse);

    void logEvent(ErrorResult result);

    void error(String message, Throwable cause);
}
