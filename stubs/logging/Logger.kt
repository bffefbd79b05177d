/*
 * Stand-in (MoEngage SDK, no registry serves it): the SDK's logger. Levels: 0 none, 1 error,
 * 2 warning, 3 info, 4 debug, 5 verbose; a message is written to android.util.Log under the tag
 * when its level is at most logLevel. The companion is the logger of code that has no instance.
 * A message is a Kotlin lambda or a message class written against the JVM Function0 interface
 * (the second form has its own JVM name, as both erase to Function0).
 */
package logging

import android.util.Log
import kotlin.jvm.functions.Function0 as JvmFunction0

class Logger(val tag: String = "MoEngage", @Volatile var logLevel: Int = 3) {

    /** A logger of one instance that writes through the given adapters, up to the highest of their levels. */
    constructor(instanceId: String, adapters: Set<LogAdapter>) :
        this("MoEngage_$instanceId", adapters.maxOfOrNull { it.logLevel } ?: 0)

    fun log(logLevel: Int = 5, throwable: Throwable? = null, message: () -> Any?) {
        if (logLevel > this.logLevel || logLevel <= 0) return
        val text = message()?.toString() ?: ""
        when (logLevel) {
            1 -> Log.e(tag, text, throwable)
            2 -> Log.w(tag, text, throwable)
            3 -> Log.i(tag, text, throwable)
            4 -> Log.d(tag, text, throwable)
            else -> Log.v(tag, text, throwable)
        }
    }

    @JvmName("logMessage")
    fun log(logLevel: Int = 5, throwable: Throwable? = null, message: JvmFunction0<*>) =
        log(logLevel, throwable) { message.invoke() }

    companion object {
        private val defaultLogger = Logger()

        @JvmStatic
        fun print(logLevel: Int = 5, throwable: Throwable? = null, message: () -> Any?) {
            defaultLogger.log(logLevel, throwable, message)
        }

        @JvmStatic
        @JvmName("printMessage")
        fun print(logLevel: Int = 5, throwable: Throwable? = null, message: JvmFunction0<*>) {
            defaultLogger.log(logLevel, throwable, message)
        }
    }
}
