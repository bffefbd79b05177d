/*
 * Feeds one combined emission into a view model's state, and an integer case chooses which screen
 * is updated. Case 0 treats the arguments as a cart result, wishlist items and upsell products. It
 * sets the basket to PROCESSING, and on success builds product states through productStateMapper
 * for line items, upsells and option slots before writing them into basketState. Any other case
 * treats the arguments as the current and previous category menu results plus items for
 * CategoryMenuViewModel. The caller must pass argument types that match the case.
 */
package app.basket

import androidx.lifecycle.ViewModel
import app.action.SingleUseHolder
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import app.base.CartSlotItem
import app.base.CartSlotItemProduct
import app.base.CartWarningItem
import app.base.CartWarnings
import app.base.CartWarningsResult
import app.basket2.PaymentState
import categories.CategoryViewModel as CategoryMenuViewModel
import com.dorravex.model.api.WishlistItem
import com.dorravex.model.api.brands.CategoryMenu
import com.dorravex.model.api.cart.CartResponse
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.cart.CartItemEntity
import kotlinx.coroutines.flow.update
import java.math.BigDecimal

/**
 * Combine step shared by two screens:
 *   case 0 — cart result, wishlist items and upsell products for [BasketViewModel]
 *   other  — category menu result, previous menu result and items for [CategoryMenuViewModel]
 */
internal class BasketCartRefreshCoroutine(
    private val viewModel: ViewModel,
    private val `case`: Int
) {

    /**
     * Casting the view model throws ClassCastException when it doesn't match the case. The generic
     * arguments are erased, so a wrong element type only fails later, when the elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(first: ApiResult<*>, second: Any?, third: List<*>) {
        when (`case`) {
            0 -> refreshCart(
                viewModel as BasketViewModel,
                first as ApiResult<CartResponse>,
                second as List<WishlistItem>,
                third as List<Product>
            )
            else -> updateCategoryMenu(
                viewModel as CategoryMenuViewModel,
                first as ApiResult<CategoryMenu>,
                second as ApiResult<CategoryMenu>,
                third
            )
        }
    }

    private fun refreshCart(
        viewModel: BasketViewModel,
        result: ApiResult<CartResponse>,
        wishlist: List<WishlistItem>,
        products: List<Product>
    ) {
        // PROCESSING is set before the result is inspected, so every emission passes through it. A
        // successful result returns to IDLE only in the branches at the end of applySuccess.
        viewModel.basketStateFlow.update { it.copy(paymentState = PaymentState.PROCESSING) }
        when (result) {
            is ApiSuccess -> applySuccess(viewModel, result, wishlist, products)
            is ApiError -> viewModel.basketStateFlow.update {
                // On error, cart items, total and slots from the previous success stay as they
                // were. Only loading and payment state change.
                it.copy(isLoading = false, paymentState = PaymentState.IDLE)
            }
        }
    }

    private fun updateCategoryMenu(
        viewModel: CategoryMenuViewModel,
        menuResult: ApiResult<CategoryMenu>,
        previousResult: ApiResult<CategoryMenu>,
        items: List<*>
    ) {
        // The safe casts turn error results into null. A failed current menu skips updateMenu, and
        // a failed previous menu passes null parents.
        val menu = menuResult as? ApiSuccess<CategoryMenu>
        val previousMenu = previousResult as? ApiSuccess<CategoryMenu>
        if (menu?.value != null) {
            viewModel.updateCategories(menu.value!!.parents, previousMenu?.value?.parents.orEmpty(), items.filterIsInstance<Boolean>())
        }
        // Loading is cleared whatever the outcome, including when the menu fetch failed.
        viewModel.state.update { it.copy(isLoading = false) }
    }

    companion object {
        /**
         * Maps the cart [result], [wishlist] and upsell [products] into the basket state,
         * then marks payment as idle when a checkout URL is present or the cart is empty.
         */
        private fun applySuccess(
            viewModel: BasketViewModel,
            result: ApiSuccess<CartResponse>,
            wishlist: List<WishlistItem>,
            products: List<Product>
        ) {
            // A null value or data leaves cartItems empty, total at zero and the nullable fields
            // null.
            val data = result.value?.data

            // A line item is dropped when productsInCart has no product for its productId. For
            // example, three line items with one unknown product give two cart items. Missing ids
            // become empty strings and a missing quantity becomes 0. The variation name is null
            // when no variation id matches.
            val cartItems = data?.lineItems?.mapNotNull { lineItem ->
                val product = data.productsInCart?.get(lineItem.productId) ?: return@mapNotNull null
                viewModel.productStateMapper.createProductState(
                    product = product,
                    isSelected = wishlist.any { it.productId == lineItem.productId },
                    priceLineItem = CartItemEntity(
                        lineItem.cartLineId ?: "",
                        data.cartId ?: "",
                        lineItem.productId ?: "",
                        lineItem.variationId ?: "",
                        product.variations.firstOrNull { it.variationId == lineItem.variationId }?.variationName,
                        lineItem.quantity ?: 0,
                        lineItem.cost,
                        lineItem.sellingPlanId,
                        lineItem.bundleProducts,
                        lineItem.attributes,
                        lineItem.giftDetails
                    ),
                    screenOrigin = ScreenOrigin.CART,
                    relatedProduct = lineItem.bundleProducts
                )
            } ?: emptyList()

            // Every upsell product is kept. Each is flagged as wishlisted when any wishlist entry
            // has the same product id.
            val productItems = products.map { product ->
                viewModel.productStateMapper.createProductState(
                    product = product,
                    isSelected = wishlist.any { it.productId == product.id }
                )
            }

            // Slot keys are copied from the response. Selections whose product isn't in
            // productsInCart are dropped, and toMap keeps the last entry for a repeated product
            // id. When productOptionSlots is null, cartSlots is null rather than empty.
            val cartSlotItems = data?.productOptionSlots?.map { (key, slot) ->
                key to CartSlotItem(
                    slot.slotId,
                    slot.title,
                    slot.productSelection?.mapNotNull { selection ->
                        val innerProduct = data.productsInCart?.get(selection.productId) ?: return@mapNotNull null
                        innerProduct.id to CartSlotItemProduct(
                            viewModel.productStateMapper.createProductState(
                                product = innerProduct,
                                isSelected = wishlist.any { it.productId == innerProduct.id }
                            ),
                            selection.attributes
                        )
                    }?.toMap()
                )
            }?.toMap()

            viewModel.basketStateFlow.update {
                // The total passes through its string form, so 12.5 becomes BigDecimal 12.5 rather
                // than its binary expansion. A missing amount gives 0.0. Warning lists are null
                // when absent, and a warning's name is null when its product isn't in the cart.
                it.copy(
                    cartItems = cartItems,
                    cartTotal = BigDecimal((data?.cost?.total?.amount ?: 0.0).toString()),
                    cartSlots = cartSlotItems,
                    loyalty = data?.loyalty,
                    upsellProducts = productItems,
                    checkoutUrl = SingleUseHolder(
                        CartWarningsResult(
                            CartWarnings(
                                data?.warningUpdates?.outOfStock?.map { item ->
                                    CartWarningItem(item.productId, data.productsInCart?.get(item.productId)?.name)
                                },
                                data?.warningUpdates?.notEnoughStock?.map { item ->
                                    CartWarningItem(item.productId, data.productsInCart?.get(item.productId)?.name)
                                }
                            )
                        )
                    )
                )
            }

            // When the cart has items but no checkout URL, payment stays PROCESSING and
            // isLoading is left unchanged.
            if (data?.checkoutUrl != null) {
                viewModel.basketStateFlow.update {
                    it.copy(isLoading = false, paymentState = PaymentState.IDLE)
                }
            } else if (data?.lineItems.isNullOrEmpty()) {
                viewModel.basketStateFlow.update {
                    it.copy(isLoading = false, paymentState = PaymentState.IDLE)
                }
            }
        }
    }
}
