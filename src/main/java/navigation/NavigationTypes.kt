/*
 * Navigation's controller, graph builder, destination and back stack entry (androidx.navigation),
 * under the names the decompiled dispatch bodies cast to.
 */
package navigation

typealias NavigationController = androidx.navigation.NavHostController
typealias NavigationGraphBuilder = androidx.navigation.NavGraphBuilder
typealias NavigationDestination = androidx.navigation.NavDestination
typealias NavigationEntry = androidx.navigation.NavBackStackEntry
