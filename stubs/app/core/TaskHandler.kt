/*
 * Stand-in (MoEngage SDK): runs an SDK instance's jobs. submit queues a job behind the others on
 * one thread; execute runs it at once on a pool thread. A failing job is logged and dropped.
 */
package app.core

import logging.Logger
import tasks.NamedTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class TaskHandler(private val logger: Logger) {

    private val queue: ExecutorService = Executors.newSingleThreadExecutor()
    private val pool: ExecutorService = Executors.newCachedThreadPool()

    fun submit(task: NamedTask): Boolean = run(queue, task.tag, task.runnable)

    fun execute(task: NamedTask): Boolean = run(pool, task.tag, task.runnable)

    /** Queues the job behind the others, like submit. */
    fun enqueue(task: NamedTask): Boolean = submit(task)

    fun execute(runnable: Runnable): Boolean = run(pool, "TASK", runnable)

    private fun run(executor: ExecutorService, tag: String, runnable: Runnable): Boolean {
        executor.execute {
            try {
                runnable.run()
            } catch (t: Throwable) {
                logger.log(1, t) { "Core_TaskHandler $tag failed" }
            }
        }
        return true
    }
}
