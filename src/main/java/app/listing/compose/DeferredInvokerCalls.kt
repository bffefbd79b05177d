/*
 * The names DeferredInvoker's tab action reads the start screen's view model and the router by:
 * the app config, the customer's session and the account route with a tab and back-stack flag.
 */
package app.listing.compose

import app.config.VennConfig
import app.customer.ShopifyPreferences
import app.links.AppNavigator
import app.navigation2.AppRouter
import app.startup.StartupViewModel
import com.dorravex.model.theme.login.ToolbarStyle

/** The app config (its info config is the app config). */
val StartupViewModel.configRepository: VennConfig get() = vennConfig

/** The customer's session: signed in through either kind of Shopify login. */
val StartupViewModel.sessionManager: ShopifyPreferences get() = shopifySharedPreferences

/** Opens the account route with [toolbarStyle], selecting tab [tabBarId]. */
fun AppNavigator.showToolbar(toolbarStyle: ToolbarStyle, tabBarId: Int?, addToBackStack: Boolean) {
    (this as AppRouter).showAccount(toolbarStyle, tabBarId, addToBackStack)
}
