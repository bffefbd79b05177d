/*
 * Maps a product's price state to display values: the label theme for the current price, the
 * original and lowest-variation price strings, and a discount flag. Missing price data falls back
 * to an empty string or the not-discounted label.
 */
package app.plp.gallery

import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme

fun ProductCellTheme.selectPriceLabel(price: PriceState): LabelTheme? =
    when (price) {
        is PriceState.OriginalPrice -> {
            // Both theme lookups return null when the cell has no current-price theme.
            when (price.discountState) {
                is ProductDiscountState.Discounted -> currentPrice?.discounted
                else -> currentPrice?.notDiscounted
            }
        }
        is PriceState.None -> currentPrice?.notDiscounted
    }

fun ProductDiscountState.originalPriceOf(): String =
    when (this) {
        is ProductDiscountState.Discounted -> originalPrice
        is ProductDiscountState.None -> ""
    }

fun isDiscounted(currentPrice: PriceState): Boolean =
    currentPrice is PriceState.OriginalPrice &&
        currentPrice.discountState is ProductDiscountState.Discounted

fun PriceState.lowestPriceVariationOf(): String =
    when (this) {
        is PriceState.OriginalPrice -> lowestPricedVariationPrice
        is PriceState.None -> ""
    }
