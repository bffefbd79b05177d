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
    productDetailsRepository.getProductDetails(productId).collectLatest { details ->
        val product = productStateMapper.map(details, name)
        stateFlow.update { state ->
            state.copy(
                product = product,
                selectedQuantity = product.cartInfo?.quantity ?: 1,
            )
        }
    }
}

/**
 * The product fetch ProductLaunchCoroutine launches in the view model's scope: loads [productId]
 * into the state (loadProduct; the variant id goes in as the screen name it takes).
 * [completion] is the decompiled continuation slot (null from its caller).
 */
class FetchProductLambda(
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val productId: String?,
    private val variantId: String?,
    private val viewModel: ProductDetailViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadProduct(productId, variantId.orEmpty())
}
