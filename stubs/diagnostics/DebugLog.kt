/* Bridge (Facebook SDK Utility.logd): an error with its exception in the debug log. */
package diagnostics

object DebugLog {
    @JvmStatic
    fun logErrorWithError(tag: String?, message: String?, error: Throwable?) {
        android.util.Log.d(tag, message, error)
    }
}
