/*
 * The "from" price of the product cells: whether a cell shows its price as a "from" price, and
 * that text (the cheapest selling plan's formatted price after the "from" label).
 */
package app.product.price

import com.dorravex.model.api.product.CheapestSellingPlan
import com.dorravex.model.api.product.Price
import com.dorravex.model.shared.product.ProductVariationState

/**
 * True when the store shows "from" prices ([showFromPrice]) and the product's price varies: its
 * variations cost different amounts, or its cheapest selling plan ([planPrice]) costs less than
 * its cheapest variation.
 */
fun showsFromPrice(showFromPrice: Boolean, variations: List<ProductVariationState>?, planPrice: Price?): Boolean {
    if (!showFromPrice) return false
    val prices = variations.orEmpty().map { it.price }
    if (prices.distinct().size > 1) return true
    val planAmount = planPrice?.amount ?: return false
    val lowest = prices.minOrNull() ?: return false
    return planAmount < lowest
}

/** "[label] [cheapestPrice]"; null when the [plan] has no price or no formatted cheapest price is known. */
fun fromPriceText(plan: CheapestSellingPlan, label: String, cheapestPrice: String?): String? {
    if (plan.price == null || cheapestPrice == null) return null
    return "$label $cheapestPrice"
}
