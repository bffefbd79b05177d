/*
 * Adds one unit of a recommended product to the basket through the view model's repository, or
 * asks the screen for quick add via its state flow. It reloads the basket and proceeds only if the
 * basket is non-empty, lacks the product and is under any limit. It then uses the configured
 * variant, or the lowest priced in-stock one.
 */
package app.basket

import app.action.SingleUseHolder
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.GoToQuickAdd
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.basket.BasketRecommendedProduct
import kotlinx.coroutines.flow.update

internal suspend fun AddRecommendedProduct(
    viewModel: BasketViewModel,
    product: BasketRecommendedProduct,
    productState: ProductState
) {
    with(viewModel) {
        // Reads the basket fresh from the repository; a null cart counts as empty, which blocks
        // the add.
        val cartItems = cartRepository.loadCartWithItems()?.items.orEmpty()
        val cartItemsFiltered = cartItems.filter { it.productId == product.productId }
        val limitAmount = product.productInBasketLimit?.toInt()
        // Looked up by productState.id, not product.productId; with no match it is 0. For example,
        // a limit of 2 with quantity 2 blocks the add, while quantity 1 allows it.
        val cartItemQuantity = cartItems.firstOrNull { it.productId == productState.id }?.quantity ?: 0
        // Only add a product to a non-empty basket, if quantity in basket is lower than allowed and it doesn't already exist in basket
        if (
            cartItems.isNotEmpty() &&
            cartItemsFiltered.isEmpty() &&
            !(limitAmount != null && cartItemQuantity >= limitAmount)
        ) {
            // If product has a variant then add the variant to basket
            if (product.variantId != null) {
                // If no variation matches variantId, find yields null and addToCart still receives
                // that null.
                val variation = productState.variations.find { it.id == product.variantId }
                cartRepository.addToCart(
                    productId = productState.id,
                    variationState = variation,
                    quantity = 1,
                    screenLocation = ScreenLocation(TrackingSource.CART)
                )
            } else {
                // Variant not specified: open quick add for several variants, otherwise add the lowest priced in-stock variant
                val variantCount = productState.variations.count()
                // With two or more variations nothing is added; the state flow instead carries a
                // GoToQuickAdd request.
                if (variantCount > 1) {
                    basketStateFlow.update {
                        it.copy(
                            cartResult = SingleUseHolder(
                                GoToQuickAdd(
                                    productId = productState.id
                                )
                            )
                        )
                    }
                } else {
                    // Add the lowest priced in-stock variant to basket
                    val firstInStockVariation = productState.lowestPricedVariationInStock
                    val variation =
                        productState.variations.find { it.id == firstInStockVariation?.id }
                    // The add happens only when an in-stock lowest priced variation exists, so
                    // zero or one variation without stock adds nothing.
                    if (firstInStockVariation != null) {
                        cartRepository.addToCart(
                            productId = productState.id,
                            variationState = variation,
                            quantity = 1,
                            screenLocation = ScreenLocation(TrackingSource.CART)
                        )
                    }
                }
            }
        }
    }
}
