/*
 * Bridge (Sentry): Sentry's own null check (io.sentry.util.Objects.requireNonNull) under the name
 * the decompiled Sentry code calls it.
 */
package checks

object Preconditions {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = io.sentry.util.Objects.requireNonNull(value, message)
}
