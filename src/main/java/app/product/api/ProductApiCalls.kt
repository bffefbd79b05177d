/*
 * The cart calls that product, bundle and order screens make through ProductApi. Like the static
 * helpers of ProductApi, each one casts the api to CartRepository, which implements the calls:
 * fetchVariation adds a product (a variation, a quantity, an optional selling plan, bundle items
 * and line attributes) and fetchSearchResults sets the quantity of a line already in the cart.
 * addToCart and updateCartItem are the product page's forms of the two, tracked as PDP.
 */
package app.product.api

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartResult
import cart.CartRepository
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import kotlinx.coroutines.flow.MutableSharedFlow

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

/**
 * Adds the product page's product with the variation of the given id (or the product's first
 * variation) and that variation's chosen selling plan. The selected options only picked the
 * variation and are not sent.
 */
suspend fun ProductApi.addToCart(
    productId: String?,
    variationId: String?,
    quantity: Int,
    selectedOptions: Map<String, String>?,
    productState: ProductState,
): AddToCartResult {
    val variation = productState.getVariationState(variationId) ?: productState.variations.firstOrNull()
    return fetchVariation(
        productId = productId ?: productState.id,
        selectedVariation = variation,
        variationCountPair = quantity,
        sellingPlanId = variation?.selectedSellingPlan?.id,
        screenLocation = ScreenLocation(TrackingSource.PDP),
    )
}

/** Sets the quantity of the cart line the product page shows. */
suspend fun ProductApi.updateCartItem(
    cartInfo: CartItemEntity,
    quantity: Int,
    product: ProductState?,
): AddToCartResult =
    fetchSearchResults(
        productId = cartInfo.productId,
        variantId = cartInfo.variationId,
        quantity = quantity,
        sellingPlanId = cartInfo.sellingPlanId,
        location = ScreenLocation(TrackingSource.PDP),
    )

/**
 * The product page's buy-now: adds quantity of the variation with this id (or the product's first
 * variation) to the cart, as addToCart does, then hands the outcome to [buyNowResults], where the
 * product page goes on to the basket's checkout after a successful add; nothing is added without a
 * product (the outcome is null).
 */
suspend fun ProductApi.checkout(
    quantity: Int,
    selectedOptions: Map<String, String>?,
    variationId: Any?,
    productState: ProductState?,
): AddToCartResult? =
    productState?.let { addToCart(it.id, variationId?.toString(), quantity, selectedOptions, it) }
        .also { buyNowResults.emit(it) }

/** Each buy-now add's outcome (see [checkout]), as the product page waits for it. */
val buyNowResults = MutableSharedFlow<AddToCartResult?>(extraBufferCapacity = 1)
