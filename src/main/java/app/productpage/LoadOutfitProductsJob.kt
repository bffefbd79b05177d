/*
 * Watches the products of the configured outfit category. For each list received, it stores every
 * product except the current one as moreOutfits in the shared outfit picker state, then copies
 * that state into the view model's mutable state. The call suspends for as long as the channel
 * stays open.
 */
package app.productpage

import kotlinx.coroutines.channels.Channel as h_2
import app.config.InfoConfigProvider
import productlist.CategoryRequest as CategoryProductsQuery
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.consumeEach
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadOutfitProductsJob(
    private val product2: Product,
    private val state2: Ref.ObjectRef<OutfitPickerState>,
    private val repository2: ProductDetailViewModel
) {

    suspend fun loadOutfitProducts() {
        val config = repository2.vennConfig
        // Returns without loading anything when the config has no outfit category id.
        val outFitCategoryId = (config as InfoConfigProvider).getInfoConfig().outfitCategoryId ?: return
        val category = repository2.categoriesRepository.fetchCategoryById(outFitCategoryId)
        val flow = repository2.productsRepository.observeProducts(CategoryProductsQuery(category)).distinctUntilChanged()

        // Subscribe a channel to the product stream and handle every emitted list until it closes
        val channel = h_2<List<Product>>()
        repository2.viewModelScope.launch { flow.collect { channel.send(it) }; channel.close() }

        channel.consumeEach {
            // Each emission replaces moreOutfits entirely; lists are not merged.
            state2.element = state2.element.copy(
                moreOutfits = it.filter { product ->
                    product.id != product2.id
                }.map { product ->
                    repository2.productStateMapper.createProductState(product, false)
                }
            )
            with(repository2.mutableState) {
                // Compare-and-set retry keeps concurrent changes to other fields of the state.
                while (true) {
                    val prevValue = value
                    val newValue = prevValue.copy(outfitPickerState = state2.element)
                    if (compareAndSet(prevValue, newValue)) {
                        break
                    }
                }
            }
        }

    }

}
