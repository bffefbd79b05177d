/*
 * Holds the injected dependencies and the screen state; loadProduct and addToCart are extensions
 * that read these public fields and write through stateFlow.
 */
package app.filter

import androidx.lifecycle.ViewModel
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import app.config.VennConfig
import cart.CartRepository
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import app.product.api.ProductApi
import app.product.mapping.ProductStateMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import venn.cache.ProductDetailsRepository

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    val vennConfig: VennConfig,
    val cartRepository: ProductApi,
    val productDetailsRepository: ProductDetailsRepository,
    val productStateMapper: ProductStateMapper
) : ViewModel() {
    /**
     * The mutable flow is public so the extensions can update it; state exposes the same values
     * read-only.
     */
    @JvmField // read as a field by the decompiled Java CartItemUpdateCoroutine
    val stateFlow = MutableStateFlow(ProductViewState(null, null, null))
    val state = stateFlow.asStateFlow()

    /** True once close() has asked the sheet to close; its ProductFragment then dismisses itself. */
    val closeRequested = MutableStateFlow(false)

    /**
     * The loaded product as the basket line of its variation [variationId] holds it: the line's
     * quantity and price go into its cart info. A failed load throws its error.
     */
    fun ProductStateMapper.map(details: ApiResult<Product>, variationId: String): ProductState {
        val product = when (details) {
            is ApiSuccess -> details.value
            is ApiError -> throw details.exception
        }
        val line = (cartRepository as CartRepository).findCartItem(product.id, variationId)
        return createProductState(product, priceLineItem = line, screenOrigin = ScreenOrigin.CART)
    }

    /** Asks the sheet that shows this view model to close. */
    fun close() {
        closeRequested.value = true
    }
}
