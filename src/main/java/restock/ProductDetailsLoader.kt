/*
 * Collects product details for one id. Each success is mapped to a ProductState and stored in the
 * view model's state, while any other result leaves the state as it was.
 */
package restock

import app.api.ApiSuccess
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun loadProductDetails(viewModel: RestockViewModel, productId: String) {
    viewModel.productDetailsRepository.getProductDetails(productId)
        .collectLatest { result ->
            if (result is ApiSuccess) {
                viewModel.uiState.update {
                    it.copy(productState = viewModel.productStateMapper.createProductState(result.value))
                }
            }
        }
}
