/*
 * Requests the product's first variation, or null when it has none, with quantity 1 and the
 * list-screen location, and stores a successful result in the UI state.
 */
package app.productlist

import app.product.api.fetchVariation
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.action.SingleUseHolder
import app.base.AddToCartResult
import app.base.AddToCartSuccess
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.flow.update

class ProductStateUpdater(
    val viewModel: EditorialViewModel,
    val product: ProductState,
) {
    suspend fun run() {
        val productApi = viewModel.cartRepository
        val id = product.id
        val variation = product.variations.firstOrNull()
        val screenLocation = ScreenLocation(TrackingSource.PLP)
        val result = productApi.fetchVariation(id, variation, 1, screenLocation = screenLocation)
        // Any other result leaves the state untouched; on success the result is wrapped in
        // SingleUseHolder.
        if (result is AddToCartSuccess) {
            viewModel.uiState.update { state ->
                state.copy(cartResult = SingleUseHolder(result))
            }
        }
    }
}
