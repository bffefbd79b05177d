/*
 * Supplies fixed log-message prefixes as no-argument lambdas. A messageKind of 0 yields the
 * user-attribute prefix and any other value yields the device-locale prefix. The companion holds
 * one shared instance of each.
 */
package analytics

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AnalyticsLogMessage(arity: Int, val messageKind: Int) : Lambda<String>(arity), Function0<String> {

    override fun invoke(): String = when (messageKind) {
        0 -> "Core_MoEAnalyticsHelper setUserAttribute() : "
        else -> "Core_MoEAnalyticsHelper trackDeviceLocale() : "
    }

    companion object {
        @JvmField
        val setUserAttributeMessage = AnalyticsLogMessage(0, 0)

        @JvmField
        val trackDeviceLocaleMessage = AnalyticsLogMessage(0, 1)
    }
}
