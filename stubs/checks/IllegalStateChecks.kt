/* A failed state check: throws IllegalStateException with the message. */
package checks

fun Checks.throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
