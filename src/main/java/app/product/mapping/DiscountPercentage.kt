/*
 * The whole percentage by which a price is below its compare-at price, as shown on sale tags and
 * subscription savings: 40 against 50 gives 20. No saving, or no compare-at price, gives 0.
 */
package app.product.mapping

import java.math.BigDecimal
import java.math.RoundingMode

fun discountPercentage(price: BigDecimal, compareAtPrice: BigDecimal): Int {
    if (compareAtPrice <= BigDecimal.ZERO || compareAtPrice <= price) return 0
    return (compareAtPrice - price)
        .multiply(BigDecimal(100))
        .divide(compareAtPrice, 0, RoundingMode.HALF_UP)
        .toInt()
}
