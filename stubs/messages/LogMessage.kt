/*
 * Stand-in (MoEngage SDK): deferred log texts of the SDK's push redirection code; each instance
 * holds its owner and an index, and invoke gives the text only when the logger calls it.
 */
package messages

class LogMessage(
    private val owner: Any,
    private val index: Int,
) : Function0<Any?> {

    override fun invoke(): Any = when (index) {
        11 -> "PushBase_RedirectionHandler getNavigationAction() : "
        12 -> "PushBase_RedirectionHandler getNavigationAction() : Will use action array"
        13 -> "PushBase_RedirectionHandler getNavigationAction() : Will use payload"
        14 -> "PushBase_RedirectionHandler getNavigationAction() : "
        15 -> "PushBase_RedirectionHandler getNavigationActionFromAction() : "
        else -> "PushBase: ${owner.javaClass.simpleName} message $index"
    }
}
