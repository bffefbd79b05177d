/*
 * Bridge (MoEngage SDK, minified name; obfuscated-names.md): Logger.print with its default mask
 * (a: logger, level, throwable, adapters (unused), message, mask).
 */
package Ea

import logging.Logger

object g_2 {
    @JvmStatic
    fun a(logger: Logger, logLevel: Int, throwable: Throwable?, adapters: Any?, message: () -> Any?, mask: Int) {
        logger.log(logLevel, throwable, message)
    }
}
