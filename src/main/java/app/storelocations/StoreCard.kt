/*
 * The store locator's card (app.storelocation.ui.StoreLocationCard) under the names the decompiled
 * list content uses: the card's view model (StoreCardHelper) and state (StoreCardConfig), and the
 * card in its call form (the Composer, the change flags, the default mask, which the one caller
 * leaves 0).
 */
package app.storelocations

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import app.links.AppNavigator
import app.storelocation.ui.StoreLocationCard
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme

typealias StoreCardHelper = app.storelocation.ui.StoreLocatorViewModel
typealias StoreCardConfig = app.storelocation.ui.StoreLocationState

fun StoreCard(
    modifier: Modifier,
    index: Int,
    theme: StoreLocationsTheme?,
    data: StoreLocationResponse,
    router: AppNavigator,
    viewModel: StoreCardHelper,
    state: StoreCardConfig,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composeIn(composer) { StoreLocationCard(modifier, index, theme, data, router, viewModel, state) }
