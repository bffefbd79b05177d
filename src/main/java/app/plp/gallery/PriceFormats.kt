/*
 * The price texts of a product cell in the call forms the product card uses: the shown (current)
 * price of a price state, and the original price of a discount state.
 */
package app.plp.gallery

import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState

/** The formatted price a cell shows for [price]: the price of the variation used for pricing. */
fun formatPrice(price: PriceState): String = price.originalPrice

/** The struck-through original price of [discountState]; empty when it is not discounted. */
fun originalPriceOf(discountState: ProductDiscountState): String = discountState.originalPriceOf()
