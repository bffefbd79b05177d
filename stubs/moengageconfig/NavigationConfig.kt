/*
 * Stand-in (MoEngage SDK): the navigation settings of an SDK instance; filters are the payload
 * keys left out when a push payload is turned into a navigation target (none unless the app sets
 * them).
 */
package moengageconfig

import kotlinx.serialization.Serializable

@Serializable
class NavigationConfig(val filters: HashSet<String> = HashSet())
