/*
 * The price a product cell shows. OriginalPrice is a sellable product's formatted price with its
 * discount state; None is the formatted price of a product whose price is hidden or that is out of
 * stock, and never counts as discounted. originalPrice is the formatted price shown in both cases.
 */
package com.dorravex.model.shared.product

sealed class PriceState {
    abstract val originalPrice: String

    // True only for an OriginalPrice whose discount state is Discounted.
    val isDiscounted: Boolean
        get() = this is OriginalPrice && discountState is ProductDiscountState.Discounted

    data class OriginalPrice(
        // Formatted price of the variation used for pricing (the lowest priced one by default).
        val lowestPricedVariationPrice: String,
        val discountState: ProductDiscountState,
    ) : PriceState() {
        override val originalPrice: String
            get() = lowestPricedVariationPrice
    }

    data class None(
        override val originalPrice: String,
    ) : PriceState()
}
