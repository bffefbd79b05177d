/*
 * Stand-in (MoEngage SDK): the SDK's shared executor for short background jobs.
 */
package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadPools {

    private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getExecutor(): ExecutorService = pool
}
