/*
 * Filters messages by the configured LogLevel and prints each one that passes to standard output
 * as a tagged line, with a cause description when a throwable is given.
 */
package logging

import app.errors2.ErrorResult
import app.errors2.ThrowableError
import app.support4.SharedProvider
import logging.model.LogLevel

class UsercentricsLogger(
    @JvmField val level: LogLevel,
    writer: SharedProvider
) : Logger2 {

    override fun error(message: String, throwable: Throwable?) {
        // Errors print when level's ordinal is at least 1 and warnings when it is at least 2,
        // while debug output prints only when level is exactly DEBUG.
        if (level.ordinal >= 1) {
            log(LogLevel.ERROR, message, throwable)
        }
    }

    override fun logEvent(error: ErrorResult) {
        // The wrapped error supplies the message and is also passed as the throwable, so its own
        // description is appended as the cause.
        val cause = error.error
        this.error(cause.errorMessage, cause)
    }

    override fun logException(message: String, throwable: Exception?) {
        if (level == LogLevel.DEBUG) {
            log(LogLevel.DEBUG, message, throwable)
        }
    }

    override fun logResponse(message: String, throwable: ThrowableError?) {
        if (level.ordinal >= 2) {
            log(LogLevel.WARNING, message, throwable)
        }
    }

    fun log(logLevel: LogLevel, message: String, throwable: Throwable?) {
        val line = StringBuilder("[USERCENTRICS][").append(logLevel.name).append("] ").append(message)
            .append(if (throwable != null) " | cause: " + throwable.toString() else "")
            .toString()
        println(line)
    }

    companion object
}
