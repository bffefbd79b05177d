/*
 * Base of the consent SDK's own errors: an unchecked exception (decompiled Java declares it on
 * invokeSuspend overrides) carrying a message and an optional cause, extended by
 * NotInitializedException and SdkException and passed to the logger.
 */
package app.errors2

open class ThrowableError(message: String, cause: Throwable?) : RuntimeException(message, cause) {
    /** The message this error was made with. */
    val errorMessage: String = message
}
