/*
 * Stand-in (MoEngage SDK): log messages of the state handler, chosen by kind.
 */
package app.state

import core.internal.StateHandler

class StateMessage(private val handler: StateHandler, private val kind: Int) : () -> String {
    override fun invoke(): String = "Core_StateHandler ($kind): state=${handler.state}"
}
