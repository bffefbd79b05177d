/*
 * The variation tray's wishlist press, run on the view model's scope (ComposeLambda kind 17): it
 * stores the product and its first variation through the view model's wishlist repository
 * (fetchAvailabilityCoroutine). A coroutine body with a receiver can't be a class's supertype, so
 * the task is built by this factory function under the name the caller uses.
 */
package app.product

import app.product.ui2.ProductPageViewModel
import app.product.ui2.fetchAvailabilityCoroutine
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CoroutineScope

@Suppress("FunctionName")
internal fun WishlistUpdateTask(
    viewModel: ProductPageViewModel,
    productState: ProductState,
): suspend CoroutineScope.() -> Unit = {
    fetchAvailabilityCoroutine(viewModel, productState)
}
