/*
 * The tap of a navigation bar's back icon (app/bundle/ComposeLambda kind 12 builds it with kind
 * 16 over the screen's nav controller): goes up one destination in that controller.
 */
package callbacks

import androidx.navigation.NavHostController

class CallbackLambda(val controller: NavHostController, val kind: Int) : () -> Unit {
    override fun invoke() {
        controller.navigateUp()
    }
}
