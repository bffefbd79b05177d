/*
 * Navigation's controller (androidx.navigation.NavController) under the name the decompiled dispatch
 * bodies cast to, and the step R8 merged out of its navigate: the navigated entry goes onto the back
 * stack. That step is private in the library, so it is reached by reflection.
 */
package navigators

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import privateaccess.declaredMethod

typealias DestinationNavigator = NavController

private val addEntryToBackStack by lazy {
    declaredMethod(
        NavController::class.java, "addEntryToBackStack", NavDestination::class.java, Bundle::class.java,
        NavBackStackEntry::class.java, List::class.java
    )
}

/** Adds [entry] for [destination] with [arguments] to the back stack, with [restoredEntries] restored. */
fun NavController.navigate(destination: NavDestination, arguments: Bundle?, entry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
    addEntryToBackStack.invoke(this, destination, arguments, entry, restoredEntries)
}
