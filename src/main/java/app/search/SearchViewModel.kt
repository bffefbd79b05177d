/*
 * The search screen's view model: the query typed and the products the backend's search finds for
 * it (VennEndpoint.searchProducts), shown a page at a time.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravex.model.api.product.Product
import endpoint.VennEndpoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchViewModel(private val endpoint: VennEndpoint) : ViewModel() {

    val query = MutableStateFlow("")

    /** The products shown: the first pages of the query's results, up to the last page loaded. */
    val products = MutableStateFlow<List<Product>>(emptyList())

    val isLoading = MutableStateFlow(false)

    private var searchJob: Job? = null

    /**
     * Searches for the current query and shows its results up to [page] (0 is the first page, so
     * load(0) starts the list again). A blank query shows nothing.
     */
    fun load(page: Int) {
        val text = query.value.trim()
        if (text.isEmpty()) {
            products.value = emptyList()
            return
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            isLoading.value = true
            val found = endpoint.searchProducts(text)?.products.orEmpty()
            products.value = found.take((page + 1) * PAGE_SIZE)
            isLoading.value = false
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
