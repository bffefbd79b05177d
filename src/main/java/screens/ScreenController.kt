/*
 * Controls a screen's navigation for its composables: the back icon (ComposeLambda kind 23) takes
 * the screen back through its nav controller.
 */
package screens

import androidx.navigation.NavController

class ScreenController(private val navController: NavController) {
    fun navigateBack(): Boolean = navController.navigateUp()
}
