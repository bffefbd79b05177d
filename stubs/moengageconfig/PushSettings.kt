/*
 * Stand-in (MoEngage SDK): the push part of an SDK configuration.
 */
package moengageconfig

import kotlinx.serialization.Serializable

@Serializable
class PushSettings(var notificationConfig: NotificationIconConfig? = null)
