/*
 * Stand-in (MoEngage SDK): the logger's static compiled call form as the decompiled code writes it
 * on the logger class, Logger.log(logger, level, throwable, logData, message, mask); see Logger2.
 */
package logger

import logging.Logger

fun Logger.Companion.log(
    logger: Logger,
    logLevel: Int,
    throwable: Throwable?,
    logData: Function0<*>?,
    message: Function0<*>,
    mask: Int
) = Logger2.log(logger, logLevel, throwable, logData, message, mask)

/** Logger2 itself (the compiled code reads the object before its static calls). */
val Logger2.instance: Logger2 get() = this
