/*
 * Handles a cart result from the view state. A DbResult reports success to the cart result handler
 * and then dismisses the selector. A null holder, a null taken value or any other result type does
 * nothing.
 */
package app.product.ui2

import androidx.compose.runtime.State
import app.base.AddToCartSuccess
import app.base.DbResult

/**
 * Processes the add to cart result and closes the selector when it is a success.
 *
 * @param productPageViewState The state holding the current view state.
 */
internal suspend fun VariationSelectorFragment.dismissOnAddSuccess(productPageViewState: State<ViewState>) {
    val cartState = productPageViewState.value.cartResult
    if (cartState == null) return
    val cartResult = cartState.take()
    if (cartResult == null) return
    if (cartResult is DbResult) {
        addToBasketViewUtil.handleCartDbResult(AddToCartSuccess(null))
        dismiss()
    }
}
