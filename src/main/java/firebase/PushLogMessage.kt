/*
 * Returns one of two fixed log texts when invoked, chosen by variant, so it can be passed anywhere
 * a no-argument String function is expected.
 */
package firebase

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Supplies the log message selected by variant: 0 for the push payload, otherwise for the push token.
class PushLogMessage(
    val helper: MoEFireBaseHelper,
    val variant: Int
) : Lambda<String>(0), Function0<String> {
    override fun invoke(): String {
        // Any nonzero variant, such as 1 or -5, gives the token message.
        when (variant) {
            0 -> {
                return "FCM_7.2.0_MoEFireBaseHelper passPushPayload() : "
            }
            else -> {
                return "FCM_7.2.0_MoEFireBaseHelper passPushToken() : Instance not initialised, cannot process further"
            }
        }
    }
}
