/*
 * Emits ActivityLambda first. If the cart lists variant ids, it collects their products with
 * ProductVariantCollector kind 1, which adds each one to the cart.
 */
package app.webview

import com.dorravex.model.shared.ShopifyWebCart

internal suspend fun CartVariantCollector(viewModel: SessionViewModel, cart: ShopifyWebCart) {
    viewModel.events.tryEmit(ActivityLambda)
    // With no variant ids the function returns right after the event, and nothing is loaded.
    val id = cart.getAllProductVariantId() ?: return

    viewModel.pageService.getProductsByVariantIds(id).collect(ProductVariantCollector(viewModel, 1))
}
