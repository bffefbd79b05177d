/*
 * The product page route the quantity picker opens (QuantityPickerView.setupForProduct): product id,
 * colour, size and whether the find-in-store entry shows. AppNavigator opens product pages by id
 * only (showProductDetail), so navigateTo passes the id on; colour, size and the store flag are kept
 * on the route for callers that read them.
 */
package com.dorravex.android.feature.basket.defaultView

import app.links.AppNavigator
import com.dorravex.model.shared.product.ProductState

data class ProductRouteDefinition(
    val productId: String,
    val colorId: String? = null,
    val size: String? = null,
    val showFindInStore: Boolean = false,
)

fun AppNavigator.navigateTo(route: ProductRouteDefinition) = showProductDetail(route.productId)

/** A product's colour as the route names it: the value of its colour option. */
class ProductRouteColor(val id: String)

private fun ProductState.optionValue(vararg names: String): String? =
    variations.firstOrNull()?.options?.firstOrNull { option -> names.any { it.equals(option.name, ignoreCase = true) } }?.value

/** The colour option value of the product's first variation (guessed: ProductState has no colour field). */
val ProductState.color: ProductRouteColor?
    get() = optionValue("color", "colour")?.let { ProductRouteColor(it) }

/** The size option value of the product's first variation (guessed: ProductState has no size field). */
val ProductState.size: String?
    get() = optionValue("size")
