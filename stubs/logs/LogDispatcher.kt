/*
 * Stand-in (MoEngage SDK): logs through LoggerHolder's logger in the compiled form the decompiled
 * code calls, log(level, throwable, logData, message, mask): a set bit of mask means "use the
 * default" for the level (bit 1: verbose, 5), the throwable (bit 2) and the log data (bit 4).
 */
package logs

import logging.LoggerHolder

object LogDispatcher {

    @JvmStatic
    fun log(logLevel: Int, throwable: Throwable?, logData: Function0<*>?, message: Function0<*>, mask: Int) {
        val level = if (mask and 1 != 0) 5 else logLevel
        val cause = if (mask and 2 != 0) null else throwable
        val data = if (mask and 4 != 0) null else logData?.invoke()
        LoggerHolder.instance.log(level, cause) {
            val text = message.invoke()?.toString() ?: ""
            if (data == null) text else "$text $data"
        }
    }
}
