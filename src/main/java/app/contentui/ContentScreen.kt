/*
 * The home screen's content (ComposeLambda kind 16, built for HomeFragment). Its design is not
 * known from its callers, so this is its plainest working form from what the fragment passes: the
 * screen is not full bleed and shows the status bar; a search row opens the search screen; then one
 * row each for the basket, the account, the settings and the chat, each through the router call the fragment hands in.
 * The other references are taken so the fragment's calls stay joined; nothing on this plain screen
 * starts them.
 */
package app.contentui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.concierge.composeInto
import app.rules.CartResultHandler
import app.tracking.ChangeTracker
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig

/** Draws the home content with the caller's composer. */
@Suppress("UNUSED_PARAMETER")
fun ContentScreen(
    modifier: Modifier?,
    homepagePayload: String?,
    cartResultHandler: CartResultHandler,
    routeLink: (LinkConfig) -> Unit,
    isSecondaryHomepage: Boolean,
    setFullBleedMode: (Boolean?, Boolean?) -> Unit,
    goToSettings: () -> Unit,
    onTabSelected: (Any?) -> Unit,
    goToAccount: () -> Unit,
    goToLogin: () -> Unit,
    openBasket: () -> Unit,
    goToDigitalGeniusChat: () -> Unit,
    goToRestockNotification: (String) -> Unit,
    goToShareIntent: (String) -> Unit,
    onCategorySelected: (Any?) -> Unit,
    goToProductWithHandle: (String) -> Unit,
    goToProduct: (String, Product?) -> Unit,
    galleryHandler: ChangeTracker,
    webViewHandler: ChangeTracker,
    goToSearch: (String) -> Unit,
    onBannerLink: (Any?) -> Unit,
    goToInstagramPost: (String) -> Unit,
    goToProductList: (String) -> Unit,
    goToBlogPost: (String) -> Unit,
    goToNumberPicker: (ProductState) -> Unit,
    goToChooseProductBundle: (String) -> Unit,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) {
    LaunchedEffect(Unit) { setFullBleedMode(false, true) }
    Column((modifier ?: Modifier).fillMaxSize().padding(16.dp)) {
        HomeRow("Search") { goToSearch("") }
        HomeRow("Basket", openBasket)
        HomeRow("Account", goToAccount)
        HomeRow("Settings", goToSettings)
        HomeRow("Chat", goToDigitalGeniusChat)
    }
}

@Composable
private fun HomeRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 16.dp))
}
