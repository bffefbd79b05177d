/*
 * Members that app.compose.lambdas.ComposeLambda2 calls on the project's classes under the names and
 * call forms it uses (it holds the Composer itself, so the composables run in it):
 * PdpState.content (the page data), LoyaltyComposables.LoyaltyScreen (case 28),
 * InternationalPricingFragment.PricingOptionRow (case 2), RestockFragment.RestockOptions (case 13), and
 * the wishlist's items as a flow (case 1: WishlistRepository.wishlistItems, relayAsFlow).
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.basket.formatter.CurrencyUtils
import app.loyalty.LoyaltyComposables
import app.productpage.PdpState
import app.ui.buttons.NavigationButtons
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.config.RestockTrayTheme
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.product.ProductState
import loyalty.LoyaltyState
import pricing.InternationalPricingFragment
import restock.RestockFragment
import app.wishlist.WishlistRepository
import com.dorravex.model.api.WishlistItem
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/** The page data of the product page state (its product state, discounts, upsells). */
val PdpState.content: PageData get() = data

/**
 * The loyalty screen: a back arrow (onBack), the customer's current points, and one row per
 * transaction of the loyalty summary. onAction is taken as the caller hands it and not read.
 */
@Suppress("UNCHECKED_CAST", "UnusedReceiverParameter")
fun LoyaltyComposables.LoyaltyScreen(state: LoyaltyState, onAction: (Any?) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxWidth()) {
            NavigationButtons.BackButton(0, onBack, currentComposer, null, null, false)
            state.data?.let { Text(text = it.currentPoints.toString()) }
            val transactions = state.data?.transactions.orEmpty()
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(transactions.size) { index ->
                    LoyaltyComposables.transactionsCell(transactions[index], null, currentComposer, 0)
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * One option's row, marked while its currency is the one the price formatter uses; a tap selects it
 * and closes the screen.
 */
@Suppress("UNCHECKED_CAST")
fun InternationalPricingFragment.PricingOptionRow(
    option: InternationalPricingOption,
    formatter: CurrencyUtils,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        pricing.PricingOptionRow(option, formatter.getCurrencyCode(vennConfig.infoConfig) == option.currencyCode) {
            viewModel.selectPricingOption(option)
            parentFragmentManager.popBackStack()
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The restock tray's selector modules for the product (nothing until the product is loaded). */
@Suppress("UNCHECKED_CAST")
fun RestockFragment.RestockOptions(
    tray: RestockTrayTheme?,
    productState: ProductState?,
    selectors: List<*>,
    onSelect: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        if (productState != null) {
            RestockTray(tray, productState, ArrayList(selectors as List<ModuleConfig>), onSelect)
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/** The wishlist's bookmarks as the repository's relay holds them (the latest list first on subscribe). */
val WishlistRepository.wishlistItems: Observable<List<WishlistItem>> get() = wishlistItemsRelay

/** The relay's values as a flow (kotlinx-coroutines-rx2's asFlow). */
fun <T : Any> relayAsFlow(relay: Observable<T>): Flow<T> = relay.asFlow()
