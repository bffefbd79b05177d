/*
 * Stand-in (MoEngage SDK): the in-app and tracking opt-out settings of the SDK's init config, as
 * app.config2.MultiConfigSerializer writes and rebuilds them.
 */
package config

import kotlinx.serialization.Serializable

/** No activity is opted out of in-app messages unless the app lists it. */
val DefaultOptOutActivities: Set<Class<*>> = emptySet()

class InAppConfig(
    val optOutActivities: Set<Class<*>>?,
    /** Whether in-app messages open in an activity of their own; off unless the app sets it. */
    val isShowInAppInNewActivityEnabled: Boolean = false,
)

@Serializable
class ScreenNameTrackingConfig(val isScreenNameTrackingEnabled: Boolean = true)

class TrackingOptOutConfig(
    val isDeviceAttributeTrackingEnabled: Boolean,
    val optOutActivities: Set<Class<*>>?,
    val screenNameTrackingConfig: ScreenNameTrackingConfig,
) {
    companion object {
        /** Device attributes tracked, no activity opted out, screen names tracked. */
        @JvmStatic
        fun defaultConfig(): TrackingOptOutConfig =
            TrackingOptOutConfig(true, DefaultOptOutActivities, ScreenNameTrackingConfig())
    }
}
