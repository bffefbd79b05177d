/*
 * Passes each received renderer to the owner controller's runner as an exclusive CollectAction,
 * called with 0 and a null trailing argument.
 */
package Z3

import Y3.CollectAction
import Y3.IntercomRenderer

class ChannelCollectorLambda(private val owner: EventCollector) : suspend (IntercomRenderer) -> Unit {
    override suspend fun invoke(value: IntercomRenderer) {
        val controller = owner.controller
        controller.runner.runExclusive(0, CollectAction(controller, value, null))
    }
}
