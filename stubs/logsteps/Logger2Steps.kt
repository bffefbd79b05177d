/*
 * Logger2.log(logger, level, throwable, null, message, mask) as the decompiled MoEngage code calls
 * it (the value Logger2, imported beside the interface): logs the message lambda at the level
 * with the throwable (mask: omitted arguments keep their defaults; the level and throwable are
 * always passed here). BatchMapper.sdkInstance is the mapper's private instance (by reflection).
 */
package logsteps

import app.core.SdkInstance
import core.internal.BatchMapper
import logging.Logger
import privateaccess.readPrivateField

object Logger2Steps {
    fun log(logger: Logger, level: Int, throwable: Throwable?, @Suppress("UNUSED_PARAMETER") tag: Any?, message: () -> Any?, @Suppress("UNUSED_PARAMETER") mask: Int) {
        logger.log(level, throwable, message)
    }
}

val Logger2: Logger2Steps get() = Logger2Steps

val BatchMapper.sdkInstance: SdkInstance
    get() = readPrivateField(BatchMapper::class.java, this, "sdkInstance") as SdkInstance
