/*
 * When the current state holds a cart result, takes it. If it is a `DbResult`, hands its result to
 * the add-to-basket helper and then navigates back.
 */
package app.bundle

import app.base.DbResult
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class BundleAddToBasketAction(val stateFlow: MutableState<ViewState>, val bundleViewModel: ProductBundleFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        stateFlow.value.cartResult?.let {
            val e = it.take()
            if (e is DbResult) {
                bundleViewModel.addToBasketViewUtil.handleCartDbResult(e.result)
                // Navigation happens only after the cart result has been handled.
                bundleViewModel.router.goBack()
            }
        }
    }
}
