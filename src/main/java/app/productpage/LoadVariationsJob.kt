/*
 * Loads the products named by this product's variations, maps them to ProductState, stores them in
 * the shared outfit picker state and publishes that state into the view model's mutable state.
 */
package app.productpage

import com.dorravex.model.api.product.Product
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

class LoadVariationsJob(
    private val product: Product,
    private val state: Ref.ObjectRef<OutfitPickerState>,
    private val repository: ProductDetailViewModel
) {
    suspend fun loadVariationsProducts() {
        val variationNames = product.variations.map { it.variationName }
        // Any Exception but a cancellation from fetch or mapping leaves the list empty instead of
        // failing the job.
        val outfitProducts = try {
            repository.productsRepository.fetchProductsByHandles(
                ArrayList(variationNames)
            ).map { product ->
                repository.productStateMapper.createProductState(product, false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        state.element = state.element
            .copy(
                product = product,
                outfitProducts = outfitProducts
            )
        with(repository.mutableState) {
            // Retries until compareAndSet succeeds, so a change another writer makes between the
            // read and the write is kept rather than overwritten.
            while (true) {
                val prevValue = value
                val newValue = prevValue.copy(outfitPickerState = state.element)
                if (compareAndSet(prevValue, newValue)) {
                    break
                }
            }
        }

    }

}
