/*
 * Carries one product entry for analytics: the product, an optional variation, a price, the basket
 * quantity and an optional selling plan id.
 */
package app.analytics2

import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import java.math.BigDecimal

data class ProductAnalyticItem(
    val product: ProductState,
    val variation: ProductVariationState?,
    val price: BigDecimal,
    val basketQuantity: Int,
    val sellingPlanId: String?
)
