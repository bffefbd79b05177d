/*
 * The web cart sync's collector under the name its decompiled state machine
 * (app.webview.CartCheckoutContinuation: the view model, the web cart, the loop over the loaded
 * products) resumes: collect hands the loaded products to collectors.PdpCartAdapter kind 11, which
 * adds the cart's variations to the basket; a missing result does nothing.
 */
package app.wishlist

import app.api.ApiResult
import app.webview.SessionViewModel
import collectors.PdpCartAdapter
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ShopifyWebCart

class CheckoutCollector(val viewModel: SessionViewModel, val cart: ShopifyWebCart) {
    suspend fun collect(result: ApiResult<List<Product>>?) {
        if (result != null) PdpCartAdapter(11, viewModel, cart).emit(result)
    }
}
