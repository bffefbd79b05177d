/* Takes messages to be sent (app.dispatch.ActionLambda kind 20). */
package app.core4

import messaging.OutgoingMessage

fun interface MessageSink {
    fun accept(message: OutgoingMessage)
}
