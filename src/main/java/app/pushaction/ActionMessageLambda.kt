/*
 * Returns one fixed log message chosen by id, built only when the lambda is invoked. No
 * constructor argument other than id affects the output.
 */
package app.pushaction

internal class ActionMessageLambda(owner: Any?, private val id: Int) : () -> String {
    override fun invoke(): String {
        // Ids 0 to 6 come from ActionHandler, 7 to 11 from ClickHandler, 12 to 21 from
        // RedirectionHandler, 22 to 25 from the Core async and task handlers, and 26 upward from
        // Parser; any id above 28, or a negative one, gets the hasTemplate message.
        return when (id) {
            0 -> "PushBase_8.3.0_ActionHandler onActionPerformed() : Did not find a suitable action"
            // Messages ending in ' : ' carry no detail of their own, so several ids share wording,
            // and ids 7 and 9 return identical text.
            1 -> "PushBase_8.3.0_ActionHandler onActionPerformed() : "
            2 -> "PushBase_8.3.0_ActionHandler remindLaterAction() : Not a remind later action"
            3 -> "PushBase_8.3.0_ActionHandler shareAction() : Not a share action."
            4 -> "PushBase_8.3.0_ActionHandler snoozeAction() : Not a snooze action."
            5 -> "PushBase_8.3.0_ActionHandler trackAction() : Not a track action."
            6 -> "PushBase_8.3.0_ActionHandler trackAction() : Not a valid track type."
            7 -> "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : "
            8 -> "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : Notification dismiss is disabled, will not dismiss"
            9 -> "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : "
            10 -> "PushBase_8.3.0_ClickHandler getClickIntentFlags() : "
            11 -> "PushBase_8.3.0_ClickHandler onClick() : "
            // Ids 12 and 14 differ only by the trailing period.
            12 -> "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Not a valid action"
            13 -> "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Web View Disabled"
            14 -> "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : Not a valid action."
            15 -> "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : synthesizing back-stack"
            16 -> "PushBase_8.3.0_RedirectionHandler handleNonDefaultClickAction() : "
            17 -> "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : Will redirect user"
            18 -> "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : Processing default notification click"
            19 -> "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : Will inflate deeplink"
            20 -> "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : building back-stack"
            21 -> "PushBase_8.3.0_RedirectionHandler onHandleRedirection() : "
            // These four ids use a Core_ tag without the PushBase prefix.
            22 -> "Core_AsyncHandler execute() : "
            23 -> "Core_AsyncHandler submit() : "
            24 -> "Core_TaskHandlerImpl executeRunnable() : "
            25 -> "Core_TaskHandlerImpl submitRunnable() : "
            26 -> "PushBase_8.3.0_Parser actionButtonsFromJson() : "
            27 -> "PushBase_8.3.0_Parser buttonFromJson() : "
            28 -> "PushBase_8.3.0_Parser getText() : "
            else -> "PushBase_8.3.0_Parser hasTemplate() : "
        }
    }
}
