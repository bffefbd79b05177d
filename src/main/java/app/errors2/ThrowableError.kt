/*
 * Base of the consent SDK's own errors: a checked-style exception carrying a message and an
 * optional cause, extended by NotInitializedException and SdkException and passed to the logger.
 */
package app.errors2

open class ThrowableError(message: String, cause: Throwable?) : Exception(message, cause) {
    /** The message this error was made with. */
    val errorMessage: String = message
}
