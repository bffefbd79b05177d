/*
 * The cart calls that product, bundle and order screens make through ProductApi. Like the static
 * helpers of ProductApi, each one casts the api to CartRepository, which implements the calls:
 * fetchVariation adds a product (a variation, a quantity, an optional selling plan, bundle items
 * and line attributes) and fetchSearchResults sets the quantity of a line already in the cart.
 */
package app.product.api

import app.analytics.ScreenLocation
import app.base.AddToCartResult
import cart.CartRepository
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.shared.product.ProductVariationState

suspend fun ProductApi.fetchVariation(
    productId: String,
    selectedVariation: ProductVariationState?,
    variationCountPair: Int = 1,
    sellingPlanId: String? = null,
    productBundleItemStateList: List<ProductBundleItemState>? = null,
    attributes: List<CartAttributeItem>? = null,
    screenLocation: ScreenLocation,
): AddToCartResult =
    (this as CartRepository).addToCart(
        productId,
        selectedVariation,
        variationCountPair,
        sellingPlanId,
        // Each chosen bundle item fills the slot of its position.
        productBundleItemStateList?.mapIndexed { slot, item ->
            CartBundleProductItem(slot = slot.toString(), name = item.name, sku = item.sku)
        },
        attributes,
        screenLocation,
    )

suspend fun ProductApi.fetchSearchResults(
    productId: String,
    variantId: String,
    quantity: Int,
    sellingPlanId: String? = null,
    location: ScreenLocation,
): AddToCartResult =
    (this as CartRepository).updateQuantity(productId, variantId, quantity, sellingPlanId, location)
