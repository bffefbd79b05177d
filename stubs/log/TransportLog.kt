/* Bridge (Google datatransport): TransportLog = its Logging (`error` = Logging.e, `debug` = Logging.d). */
package log

import com.google.android.datatransport.runtime.logging.Logging

object TransportLog {
    @JvmStatic
    fun error(tag: String, message: String, e: Throwable) = Logging.e(tag, message, e)

    @JvmStatic
    fun debug(tag: String, message: String, arg: Any?) = Logging.d(tag, message, arg)
}
