/*
 * Stand-in (Ometria SDK): runs the SDK's background work on one thread.
 */
package ometriaexecutor

import java.util.concurrent.Executors

class OmetriaExecutor {

    private val executor = Executors.newSingleThreadExecutor()

    fun execute(task: Runnable) = executor.execute(task)
}
