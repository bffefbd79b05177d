/*
 * Returns one fixed log message chosen by the version number. Versions 0 to 6 cover
 * display-criteria checks, the already-shown check, campaign-id storage and click dismissal, and
 * each appends the payload's campaign id. Any other version reports whether the notification is
 * persistent, using the add-on feature spec.
 */
package pushbase.handlers

import app.push.model.AdapterHolder
import app.push.model.NotificationSpec
import kotlin.jvm.functions.Function0

internal class LogMessageSupplier(
    source: Any?,
    val notificationPayload: AdapterHolder,
    val version: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Every campaign-id branch casts campaignId to String, so a payload whose id is not a
        // String makes invoke() throw, not the constructor. Any version above 6, or any negative
        // one, reaches the last branch, which casts addOnFeatures to NotificationSpec and prints
        // its enableRandomProcessing flag.
        return when (version) {
            0 -> "PushBase_8.3.0_ConditionValidator hasMinimumDisplayCriteriaMet() : Validating minimum display criteria, campaign-id: " +
                    (notificationPayload.campaignId as String)
            1 -> "PushBase_8.3.0_ConditionValidator hasMinimumDisplayCriteriaMet() : Minimum display criteria met, campaign-id: " +
                    (notificationPayload.campaignId as String)
            2 -> "PushBase_8.3.0_ConditionValidator isCampaignAlreadyShown() : Checking if campaign is shown, campaign-id: " +
                    (notificationPayload.campaignId as String)
            3 -> "PushBase_8.3.0_ConditionValidator isCampaignAlreadyShown() : Campaign already shown, ignoring. campaign-id: " +
                    (notificationPayload.campaignId as String)
            4 -> "PushBase_8.3.0_ConditionValidator isCampaignAlreadyShown() : Campaign is not shown yet, will try to show, campaign-id: " +
                    (notificationPayload.campaignId as String)
            5 -> "PushBase_8.3.0_NotificationHandler storeCampaignId() : Storing campaign id: " +
                    (notificationPayload.campaignId as String)
            6 -> "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : Campaign-id: " +
                    (notificationPayload.campaignId as String)
            else -> "PushBase_8.3.0_ClickHandler dismissNotificationAfterClick() : is persistent notification? " +
                    (notificationPayload.addOnFeatures as NotificationSpec).enableRandomProcessing
        }
    }

}
