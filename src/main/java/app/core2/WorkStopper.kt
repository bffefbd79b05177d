/*
 * Stops a running piece of work (app.dispatch.ActionLambda kind 10): the runner is stopped without
 * resetting and without an error. Written from that one caller.
 */
package app.core2

class WorkStopper(val runner: Runner) {

    interface Runner {
        fun stop(reset: Boolean, error: Throwable?)
    }
}
