/*
 * Stand-in (Facebook login SDK, whose login logger keeps its worker private): the single-thread
 * scheduler on which the login logger's delayed events run.
 */
package loginlog

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object LoggerExecutor {
    @JvmStatic
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
}
