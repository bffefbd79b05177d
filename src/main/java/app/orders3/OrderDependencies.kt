/*
 * Bundles a CurrencyUtils, a ProductStateMapper and a VennSharedPreferences into one read-only
 * value that can be passed as a whole.
 */
package app.orders3

import app.product.mapping.ProductStateMapper
import preferences.VennSharedPreferences
import app.basket.formatter.CurrencyUtils

class OrderDependencies(
    val currencyUtils: CurrencyUtils,
    val productStateMapper: ProductStateMapper,
    val vennSharedPreferences: VennSharedPreferences,
)
