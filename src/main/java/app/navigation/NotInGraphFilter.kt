/*
 * Destination predicate for filtering. Both id branches run the same lookup on info.id, so id
 * never changes the result, and a destination is kept only when that id is absent.
 */
package app.navigation

import androidx.navigation.NavDestination

/** Returns true when the destination's id is not a key of the host's back stack map. */
class NotInGraphFilter(
    val host: NavControllerBackStack,
    val id: Int,
) : (NavDestination) -> Boolean {
    override fun invoke(destination: NavDestination): Boolean {
        val containsKey = when (id) {
            0 -> host.savedBackStackIds.containsKey(destination.info.id)
            else -> host.savedBackStackIds.containsKey(destination.info.id)
        }
        return !containsKey
    }
}
