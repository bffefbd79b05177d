/*
 * The price helpers of PriceThemes.kt under the PriceThemes name that the product cells call them
 * by (PriceThemes.selectPriceLabel(theme, price), ...).
 */
package app.plp.gallery

import com.dorravex.model.shared.product.PriceState
import com.dorravex.model.shared.product.ProductDiscountState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.plp.ProductCellTheme

object PriceThemes {
    fun selectPriceLabel(theme: ProductCellTheme, price: PriceState): LabelTheme? = theme.selectPriceLabel(price)

    fun originalPriceOf(discountState: ProductDiscountState): String = discountState.originalPriceOf()

    fun lowestPriceVariationOf(price: PriceState): String = price.lowestPriceVariationOf()

    fun isDiscounted(price: PriceState): Boolean = app.plp.gallery.isDiscounted(price)
}
