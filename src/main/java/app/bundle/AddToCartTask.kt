/*
 * Sends the current product, together with the chosen bundle items, to the view model's
 * cartRepository and, on success, publishes the result into uiState wrapped in SingleUseHolder.
 */
package app.bundle

import app.product.api.fetchVariation
import app.action.SingleUseHolder
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.model.api.product.ProductBundleItemState
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.base.AddToCartSuccess
import app.base.DbResult

class AddToCartTask(
    private val inputData: UserPageInputData,
    private val pageData: PageData,
    private val viewModel: ProductDetailViewModel,
    private val items: List<ProductBundleItemState>,
) : suspend (CoroutineScope) -> Unit {
    /** The form the launcher builds it in (as a coroutine body, with no completion yet). */
    constructor(
        inputData: UserPageInputData,
        pageData: PageData,
        viewModel: ProductDetailViewModel,
        items: List<ProductBundleItemState>,
        completion: Continuation<*>?,
    ) : this(inputData, pageData, viewModel, items)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        // The user's selected variation wins; otherwise the product's first variation is used, and
        // the value is null when productState or its variations are null.
        val selectedVariant = (inputData.selectedVariation ?: pageData.productState?.variations?.firstOrNull())

        // Requires pageData.productState to be non-null, since the !! throws NullPointerException
        // otherwise.
        val selectedProduct = pageData.productState!!.id
        val result = viewModel.cartRepository.fetchVariation(
            productId = selectedProduct,
            selectedVariation = selectedVariant,
            variationCountPair = 1,
            productBundleItemStateList = items,
            screenLocation = ScreenLocation(TrackingSource.PDP, selectedProduct),
        )
        // Only AddToCartSuccess changes the state; any other result leaves cartResult as it was.
        if (result is AddToCartSuccess) {
            viewModel.uiState.update { it: ViewState ->
                it.copy(cartResult = SingleUseHolder(DbResult(result)))
            }
        }
    }
}
