/*
 * Collects product details for an id and writes each mapped emission into state.
 */
package app.filter

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun ProductDetailViewModel.loadProduct(productId: String?, name: String) {
    // A null id returns at once and leaves state unchanged. The quantity below defaults to the
    // cart quantity, or 1.
    val productId = productId ?: return
    productDetailsRepository.getProduct(productId).collectLatest { details ->
        val product = productStateMapper.map(details, name)
        stateFlow.update { state ->
            state.copy(
                product = product,
                selectedQuantity = product.cartInfo?.quantity ?: 1,
            )
        }
    }
}
