/*
 * Stand-in (MoEngage SDK): the logger's static print in its compiled form (no logger instance; the
 * SDK's default logger), print(level, throwable, logData, message, mask); see logger.Logger2.
 */
package printing

import logger.Logger2
import logging.Logger

object LogPrinter {
    private val defaultLogger = Logger()

    @JvmStatic
    fun print(logLevel: Int, throwable: Throwable?, logData: Function0<*>?, message: Function0<*>, mask: Int) =
        Logger2.log(defaultLogger, logLevel, throwable, logData, message, mask)
}
