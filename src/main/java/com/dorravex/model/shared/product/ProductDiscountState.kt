/*
 * Whether a product's price is discounted; when it is, carries the formatted original (compare-at)
 * price and the discount in whole percent.
 */
package com.dorravex.model.shared.product

sealed class ProductDiscountState {
    data class Discounted(
        val originalPrice: String,
        val percentage: Int,
    ) : ProductDiscountState()

    data object None : ProductDiscountState()
}
