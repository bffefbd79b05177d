/*
 * Error raised when the SDK instance is used before initialization; the no-argument form supplies
 * a fixed message and no cause.
 */
package app.errors2;

public final class NotInitializedException extends ThrowableError {
    public NotInitializedException() {
        super("Usercentrics was not initialized, please ensure that you invoke 'Usercentrics.initialize()' before you start using 'Usercentrics.instance'", (Throwable)null);
    }

    public NotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }
}
