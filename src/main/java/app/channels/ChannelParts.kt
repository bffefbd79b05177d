/*
 * An owner with an event dispatcher whose handler runs posted events, and the post itself
 * (dispatch2 TaskRunner kind 2: DelayedPost(dispatcher, event, 9) hands the event to the
 * dispatcher on its handler). Written from that caller.
 */
package app.channels

interface ChannelHolder {
    val eventDispatcher: EventDispatcher

    interface EventDispatcher {
        val handler: Any?

        fun onEvent(event: AuthSwitchMaps)
    }
}

interface AuthSwitchMaps

class DelayedPost(
    private val dispatcher: ChannelHolder.EventDispatcher,
    private val event: AuthSwitchMaps,
    private val kind: Int,
) : Runnable {
    override fun run() {
        dispatcher.onEvent(event)
    }
}
