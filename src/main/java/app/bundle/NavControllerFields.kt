/*
 * The saved-state fields of a NavController that its state saver writes into a Bundle. Navigation keeps
 * them private, so they are read by reflection; the navigators come from the public navigator provider.
 */
package app.bundle

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import privateaccess.readPrivateField

@Suppress("UNCHECKED_CAST")
class NavControllerFields(private val controller: NavController) {

    private fun field(name: String): Any? =
        readPrivateField(NavController::class.java, controller, name)

    /** Saved back stacks by id, each a deque of navigation's back-stack entry states. */
    val backStackStates: Map<String, ArrayDeque<*>>
        get() = field("backStackStates") as Map<String, ArrayDeque<*>>

    /** The back stack, bottom first. */
    val backQueue: ArrayDeque<NavBackStackEntry>
        get() = field("backQueue") as ArrayDeque<NavBackStackEntry>

    /** Destination id to the id of the back stack saved for it. */
    val backStackMap: Map<Int, String?>
        get() = field("backStackMap") as Map<Int, String?>

    /** Whether the start intent's deep link was handled. */
    val deepLinkHandled: Boolean
        get() = field("deepLinkHandled") as Boolean

    /** The navigators by name. */
    val navigators: Map<String, Navigator<out NavDestination>>
        get() = controller.navigatorProvider.navigators
}
