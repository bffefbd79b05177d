/*
 * Stand-in (Glide's preconditions, as the decompiled helpers name them).
 */
package validation

object Checks {
    /** Returns [value], or throws NullPointerException with [message] when it is null. */
    @JvmStatic
    fun <T> notNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
