/*
 * The cart DAO (app.cart.CartRepository, the database's basketDao) under the name the decompiled
 * cart-item bodies of app.ui.dispatch.ComposeDispatchFunction cast to, with the steps they call in
 * their compiled form: the suspending writes driven with the caller's continuation, and the line
 * cost converter.
 */
package cartdb

import app.cart.CartRepository
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.api.cart.CartBundleProductItem
import com.dorravex.model.api.cart.CartLineItemCost
import com.dorravex.model.api.cart.CartLineItemGiftDetails
import com.dorravex.model.shared.cart.CartEntity
import com.dorravex.model.shared.cart.CartItemEntity
import com.dorravex.model.shared.cart.CartItemEntity as CartItemRecord
import com.dorravex.model.shared.cart.CartLineItemCostConverter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias CartItemDao = CartRepository

/** The converter of a line's stored price. */
internal val CartRepository.costConverter: CartLineItemCostConverter
    get() = cartLineItemCostConverter

/** replaceCartItems driven with [continuation]: the suspension marker, or the result once done. */
@Suppress("UNCHECKED_CAST")
fun CartRepository.Companion.replaceCartItems(
    repository: CartRepository, cartId: String?, cart: CartEntity, cartItems: ArrayList<*>, continuation: Continuation<Any?>
): Any? = (suspend { replaceCartItems(repository, requireNotNull(cartId), cart, cartItems as ArrayList<CartItemEntity>) })
    .startCoroutineUninterceptedOrReturn(continuation)

/** The per-line write (updateCartLine) driven with [continuation]. */
fun CartRepository.Companion.upsertCartItem(
    repository: CartRepository, cartId: String?, cart: CartEntity, item: CartItemEntity, continuation: Continuation<Any?>
): Any? = (suspend { updateCartLine(repository, requireNotNull(cartId), cart, item) })
    .startCoroutineUninterceptedOrReturn(continuation)

/**
 * A cart line read from a row: the key columns (cartLineId, productId, variationId) are NOT NULL in
 * the schema, so a null there is a broken row.
 */
fun CartItemEntity(
    cartLineId: String?, ownerCartId: String?, productId: String?, variationId: String?, variationName: String?,
    quantity: Int, price: CartLineItemCost?, sellingPlanId: String?, bundleProducts: List<CartBundleProductItem>?,
    attributes: List<CartAttributeItem>?, giftDetails: CartLineItemGiftDetails?,
): CartItemRecord = CartItemRecord(
    cartLineId = checkNotNull(cartLineId), ownerCartId = ownerCartId, productId = checkNotNull(productId),
    variationId = checkNotNull(variationId), variationName = variationName, quantity = quantity, price = price,
    sellingPlanId = sellingPlanId, bundleProducts = bundleProducts, attributes = attributes, giftDetails = giftDetails,
)
