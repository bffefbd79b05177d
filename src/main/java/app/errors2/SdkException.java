/*
 * SDK error that carries a message and a cause, and exposes a shared SdkExceptionCompanion
 * instance as Companion.
 */
package app.errors2;

import org.jetbrains.annotations.NotNull;

public final class SdkException extends ThrowableError {
    @NotNull
    public static final SdkExceptionCompanion Companion = new SdkExceptionCompanion();

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
