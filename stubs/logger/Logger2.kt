/*
 * Stand-in (MoEngage SDK): the static entry of the SDK's logger that the decompiled SDK code calls
 * in its compiled form, log(logger, level, throwable, logData, message, mask): a set bit of mask
 * means "use the default" for level (bit 1: verbose, 5), throwable (bit 2) and logData (bit 4).
 */
package logger

import logging.Logger

object Logger2 {

    @JvmStatic
    fun log(
        logger: Logger,
        logLevel: Int,
        throwable: Throwable?,
        logData: Function0<*>?,
        message: Function0<*>,
        mask: Int
    ) {
        val level = if (mask and 1 != 0) 5 else logLevel
        val cause = if (mask and 2 != 0) null else throwable
        val data = if (mask and 4 != 0) null else logData?.invoke()
        logger.log(level, cause) {
            val text = message.invoke()?.toString() ?: ""
            if (data == null) text else "$text $data"
        }
    }
}
