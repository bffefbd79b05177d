/*
 * Collects the repository's product flow and forwards each result to storeLookupCoroutine.
 * collectLatest cancels the handling of an earlier result as soon as a newer one is emitted.
 */
package app.product.ui2

import com.dorravex.model.api.cart.CartAttributeItem
import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches the requested product from the repository and updates the view model.
 */
internal suspend fun fetchProductCoroutine(viewModel: ProductPageViewModel, productId: String, quantity: Int?, attributes: List<CartAttributeItem>?) {
    val result = viewModel.productDetailsRepository.fetchProduct(productId)
    result.collectLatest { productResult ->
        storeLookupCoroutine(productResult, viewModel, quantity, attributes)
    }
}
