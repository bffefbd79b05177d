/*
 * Stand-in (MoEngage SDK): the drawable ids used for the small and large icon of MoEngage pushes.
 */
package moengageconfig

import kotlinx.serialization.Serializable

@Serializable
class NotificationIconConfig(val smallIcon: Int, val largeIcon: Int)
