/*
 * Stand-in (Zendesk Chat SDK): the engine that lets the messaging screen talk to an agent.
 */
package zendesk.chat

import zendesk.classic.messaging.Engine

class ChatEngine private constructor() : Engine {

    override val id: String = "chat"

    companion object {
        @JvmStatic
        fun engine(): ChatEngine = ChatEngine()
    }
}
