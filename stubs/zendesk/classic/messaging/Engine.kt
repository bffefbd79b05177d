/*
 * Stand-in (Zendesk messaging SDK): a conversation back end the messaging screen can use.
 */
package zendesk.classic.messaging

interface Engine {
    val id: String
}
