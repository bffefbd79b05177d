/*
 * The order screens' text helpers: an ISO timestamp as a date ("March 05, 2024") and a price with
 * its currency symbol, both done by AppUtils.
 */
package app.util

import app.helpers2.AppUtils
import com.dorravex.model.api.product.Price

fun formatIsoDate(value: String): String = with(AppUtils) { value.formatIsoDate() }

fun Price?.formatPrice(decimalPlaces: Int): String = AppUtils.formatAmount(this, decimalPlaces)
