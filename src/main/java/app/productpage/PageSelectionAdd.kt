/*
 * The product page's add of its selection, as its main button makes it (addToCartCoroutine): the
 * chosen variation (or the first) in the picked quantity, with the selling plan and cart line
 * attributes of the page; the outcome is told on the page (productPageLoader).
 */
package app.productpage

import app.analytics.ScreenLocation

internal suspend fun ProductDetailViewModel.addPageSelection(state: PdpState, location: ScreenLocation) =
    productPageLoader(
        state.data,
        state.userPageInputData.selectedVariation ?: state.data.productState?.variations?.firstOrNull(),
        state.userPageInputData.ctaQuantity,
        state.userPageInputData,
        location,
    )
