/*
 * The slots of the navigation bars the screens build through the concierge ComposeLambda: kinds
 * 3, 10, 13 and 22 draw the title of the stock checker, settings, store locations and addresses
 * bars from their theme's navigation bar title; kind 12 is the store locations bar's back button.
 */
package app.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.compose.bridge.ContentComposeCalls
import app.stores.StoreLocationsFragment
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.theme.settings.SettingsTheme
import com.dorravex.model.theme.storeAvailability.StoreStockCheckerTheme
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

class TitleContentLambda(val captured: Any?, val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            12 -> {
                val fragment = captured as StoreLocationsFragment
                ContentComposeCalls.NavigationBackButton({ fragment.router.goBack() }, composer, 0)
            }
            else -> {
                val navigationBar = when (kind) {
                    3 -> (captured as StoreStockCheckerTheme?)?.navigationBar
                    10 -> (captured as SettingsTheme?)?.navigationBar
                    13 -> (captured as StoreLocationsTheme?)?.navigationBar
                    else -> (captured as AddressesTheme?)?.navigationBar
                }
                ContentComposeCalls.NavigationTitle(navigationBar?.title, composer, 0)
            }
        }
    }
}
