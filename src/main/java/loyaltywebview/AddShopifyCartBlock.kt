/*
 * The coroutine body the LoyaltyLion web view's message handler (ComposeDispatchFunction kind 4)
 * launches for a cart posted by the page: syncs the posted Shopify cart through the view model
 * (app.webview.CartVariantSync, as addLoyaltyItemToCart does for one item).
 */
package loyaltywebview

import app.webview.CartVariantSync
import com.dorravex.model.shared.ShopifyWebCart
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AddShopifyCartBlock(
    private val viewModel: LoyaltyWebViewModel,
    private val cart: ShopifyWebCart,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CartVariantSync(viewModel, cart)
}
