/*
 * Loads a product's page state into the shared ProductDetailViewModel. It maps the product to a
 * ProductState, stores it in uiState and, for bundle products, fetches the bundle on the IO
 * dispatcher inside viewModelScope. It then writes the bundle's items, empty slots and bundle
 * state back into the same flow. The bundleItems list filled here is later read by the view
 * model's search filter, and every write copies the nested pdpState through uiState.update.
 */
package app.bundle

import androidx.lifecycle.viewModelScope
import app.api.ApiResult
import app.api.ApiSuccess
import com.dorravex.model.api.ProductBundleResponse
import com.dorravex.model.api.product.Product
import com.dorravex.model.api.product.ProductBundleState
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cardsupport.CompositionUtils
import app.productpage.containsProduct
import timber.log.Timber

class ProductStateLoader(
    private val product: Product?,
    private val viewModel: ProductDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the launcher builds it in (as a coroutine body, with no completion yet). */
    constructor(product: Product?, viewModel: ProductDetailViewModel, completion: Continuation<*>?) : this(product, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        if (product != null) {
            // The wishlist flag is read once, synchronously, when the ProductState is built.
            val productState: ProductState = viewModel.productStateMapper.createProductState(
                product,
                viewModel.wishlistRepository.containsProduct(product.id),
            )
            viewModel.uiState.update { state: ViewState ->
                val pdpState = state.pdpState
                state.copy(
                    pdpState = pdpState.copy(
                        data = pdpState.data.copy(
                            productState = productState
                        )
                    ),
                )
            }
            // hasBundleProducts is nullable, so null counts as no bundle and skips the fetch; in
            // that case this method leaves isLoading as it was.
            if (productState.hasBundleProducts == true) {
                viewModel.viewModelScope.launch {
                    try {
                        withContext(Dispatchers.IO) {
                            // collectLatest cancels handling of an earlier emission when a newer
                            // one arrives; responses that are not ApiSuccess are ignored and leave
                            // isLoading unchanged.
                            viewModel.productDetailsRepository
                                .fetchBundle(productId = productState.id)
                                .collectLatest { response: ApiResult<ProductBundleResponse?>? ->
                                    if (response is ApiSuccess<*>) {
                                        val productBundleState: ProductBundleState? =
                                            (response.value as ProductBundleResponse?)?.let {
                                                with(CompositionUtils) { it.toProductBundleState() }
                                            }
                                        if (productBundleState != null) {
                                            // Kept on the view model as the unfiltered source for
                                            // filterBundleItems, while colorList below holds the
                                            // list currently shown.
                                            viewModel.bundleItems =
                                                productBundleState.productBundleItems

                                            // With maxItems 3, chosenItems becomes {0=null,
                                            // 1=null, 2=null} in key order, which
                                            // selectFirstUnselected and updateButtonState then
                                            // work from.
                                            viewModel.uiState.update { state ->
                                                state.copy(
                                                    colorList = productBundleState.productBundleItems,
                                                    // one empty slot per bundle position
                                                    chosenItems = (0 until productBundleState.maxItems).associateWith { null }
                                                )
                                            }
                                        }
                                        // Runs for every success, even when the data was null or
                                        // did not convert, so loading ends and productBundleState
                                        // is stored as null in that case.
                                        viewModel.uiState.update { state: ViewState ->
                                            val pdpState = state.pdpState
                                            state.copy(
                                                isLoading = false,
                                                pdpState = pdpState.copy(
                                                    data = pdpState.data.copy(productBundle = productBundleState)
                                                )
                                            )
                                        }
                                    }
                                }
                        }
                    } catch (error: Exception) {
                        if (error is CancellationException) throw error
                        // Failures from the fetch or the conversion are logged and loading is
                        // ended, so the screen does not stay in its loading state.
                        Timber.e(error)
                        viewModel.uiState.update { state ->
                            state.copy(isLoading = false)
                        }
                    }
                }
            }
        } else {
            // Without a product there is nothing to load, so only the loading flag is cleared.
            viewModel.uiState.update { state ->
                state.copy(isLoading = false)
            }
        }
    }
}
