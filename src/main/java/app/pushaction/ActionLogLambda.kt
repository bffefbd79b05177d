/*
 * Lazily formats ActionHandler log lines that embed the action, with the id naming the handler
 * method being logged.
 */
package app.pushaction

import app.actionhandler.ActionHandler
import app.cardsupport.ActionHolder
import app.pushmodel.DismissNotification

internal class ActionLogLambda(
    handler: ActionHandler,
    private val action: ActionHolder,
    private val id: Int,
) : () -> String {

    /**
     * Ids 0 to 8 each map to one ActionHandler method name, and any other id falls through to
     * trackAction, so an unknown id logs that message instead of failing.
     */
    override fun invoke(): String =
        when (id) {
            0 -> "PushBase_8.3.0_ActionHandler callAction() : Action: $action"
            1 -> "PushBase_8.3.0_ActionHandler copyAction() : Action: $action"
            2 -> "PushBase_8.3.0_ActionHandler customAction() : Action: $action"
            // If the action is not a DismissNotification, invoke throws ClassCastException before
            // any text is built, so this id must only be paired with dismiss actions.
            3 -> {
                // The cast only checks the action type; the logged tag is always null.
                action as DismissNotification
                StringBuilder("PushBase_8.3.0_ActionHandler dismissAction() : Dismissing notification with tag : ")
                    .append(null as String?)
                    .toString()
            }
            4 -> "PushBase_8.3.0_ActionHandler navigationAction() : Navigation action $action"
            5 -> "PushBase_8.3.0_ActionHandler onActionPerformed() : $action"
            6 -> "PushBase_8.3.0_ActionHandler remindLaterAction() : Remind Later action: $action"
            7 -> "PushBase_8.3.0_ActionHandler shareAction() : Action: $action"
            8 -> "PushBase_8.3.0_ActionHandler snoozeAction() : Action: $action"
            else -> "PushBase_8.3.0_ActionHandler trackAction() : Action: $action"
        }
}
