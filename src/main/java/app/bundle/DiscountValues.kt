/*
 * The values a discounted price shows, read from its ProductDiscountState.Discounted (the
 * one-argument selectors ProductState hands to its discounted-value lookup; DispatchFunction1
 * kinds 20 and 21).
 */
package app.bundle

import com.dorravex.model.shared.product.ProductDiscountState

object DiscountValues {
    // The discount in whole percent.
    fun priceOf(discounted: ProductDiscountState.Discounted): Int = discounted.percentage

    // The formatted original (compare-at) price.
    fun compareAtPriceOf(discounted: ProductDiscountState.Discounted): String = discounted.originalPrice
}
