/*
 * Fetches the chosen variation and selling plan through the product API. On success it refreshes
 * the stored wishlist for the Einstein wishlist style. It then reports the result either as a
 * sticky CTA animation or as a navigation event, never both. Other results go out as the event.
 */
package app.productpage

import app.action.SingleUseHolder
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartSuccess
import app.base.DbResult as CartResultEvent
import app.config.InfoConfigProvider
import app.product.api.fetchVariation
import app.repository.fetchAndStore
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.VennStyles

/**
 * On success, refreshes the wishlist for the Einstein style and then either animates the sticky CTA or emits the
 * result event.
 */
internal suspend fun ProductDetailViewModel.productPageLoader(data: PageData, variation: ProductVariationState?, selectedSellingPlan: Int, inputData: UserPageInputData, context: ScreenLocation) {
    // productState and its id must be non-null, or the !! throws before any request is made.
    val result = productApi.fetchVariation(
        data.productState?.id!!,
        variation,
        selectedSellingPlan,
        inputData.selectedVariation?.selectedSellingPlan?.id,
        attributes = inputData.cartLineAttributes,
        screenLocation = context
    )
    if (result is AddToCartSuccess) {
        // Assumes vennConfig implements InfoConfigProvider; otherwise the cast throws.
        val wishlistType = (vennConfig as InfoConfigProvider).infoConfig.screenConfigurations[ScreenConfigurations.Wishlist]
        if (wishlistType == VennStyles.Einstein) {
            data.productState?.id?.let {
                wishlistRepository.fetchAndStore(ScreenLocation(TrackingSource.PDP), it, variation?.id)
            }

        }
        // The animated path only updates the sticky CTA state, so no CartResultEvent is emitted
        // for it.
        if ((vennConfig as InfoConfigProvider).themeConfig.productPageTheme?.useAnimatedCta() == true) {
            updateStickyCta(isWishlist = false, isCart = true)
        } else {
            navigationEvents.emit(SingleUseHolder(CartResultEvent(result)))
        }
    } else {
        // An error or a refusal (a product for signed-in customers) is told as well.
        navigationEvents.emit(SingleUseHolder(CartResultEvent(result)))
    }
}
