/*
 * Stand-in (MoEngage core, not served): the logger's compiled call form under the name
 * DispatchRunnable uses (SdkLogger.print = logger.Logger2.log: level, throwable, log data, message,
 * default mask) and the log utilities' shared instance.
 */
package logging

object SdkLogger {
    @JvmStatic
    fun print(target: Logger, logLevel: Int, throwable: Throwable?, logData: Function0<*>?, message: Function0<*>, mask: Int) =
        logger.Logger2.log(target, logLevel, throwable, logData, message, mask)
}

object LogUtils {
    @JvmStatic
    val instance: LogUtils
        get() = this
}
