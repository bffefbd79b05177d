/*
 * Emits ActivityLambda first. If the web cart has variant ids, it then loads their products and
 * collects them with a PdpCartAdapter.
 */
package app.webview

import collectors.PdpCartAdapter
import com.dorravex.model.shared.ShopifyWebCart

internal suspend fun CartVariantSync(model: SessionViewModel, cart: ShopifyWebCart) {
    var viewModel = model
    viewModel.events.tryEmit(ActivityLambda)
    val id = cart.getAllProductVariantId() ?: return

    viewModel.pageService.getProductsByVariantIds(id).collect(PdpCartAdapter(11, viewModel, cart))
}
