/*
 * A message waiting in a registry with the handler it is attached to, and a message to be sent
 * (app.dispatch.ActionLambda kinds 17 and 20). Written from those callers.
 */
package messaging

interface PendingMessage {
    var handler: Any?

    /** Detaches the message from its handler. */
    fun detach(handler: Any)
}

interface OutgoingMessage
