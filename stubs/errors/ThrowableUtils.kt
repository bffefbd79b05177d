/* Bridge (Kotlin stdlib): a throwable's stack trace as text (stackTraceToString). */
package errors

object ThrowableUtils {
    @JvmStatic
    fun stackTraceString(e: Throwable): String = e.stackTraceToString()
}
