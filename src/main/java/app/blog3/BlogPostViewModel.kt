/*
 * Holds the blog screen's state for BlogPostFragment and the product list. The title starts empty
 * until setBlogTitle copies a new value into the state. Products are written through the internal
 * productsState by the extension functions setProducts and addProductToCart, while observers get
 * only the read-only products flow.
 */
package app.blog3

import androidx.lifecycle.ViewModel
import cart.CartRepository
import app.locale.LocaleDataStore
import app.rules.DispatcherProvider
import com.dorravex.model.api.product.Product
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import venn.cache.VennProductCache

@HiltViewModel
internal class BlogPostViewModel @Inject constructor(
    internal val productsRepository: VennProductCache,
    private val dispatcherProvider: DispatcherProvider,
    internal val cartRepository: CartRepository,
    private val localeDataStore: LocaleDataStore,
) : ViewModel() {

    private val state = MutableStateFlow(
        value = ViewState(
            blogTitle = "",
        )
    )

    val stateFlow = state.asStateFlow()

    internal val productsState = MutableStateFlow<List<Product>>(emptyList())

    /**
     * The same flow as productsState, typed read-only so outside callers cannot assign to it.
     */
    @JvmField
    val products: StateFlow<List<Product>> = productsState

    fun setBlogTitle(title: String) {
        state.update { it.copy(blogTitle = title) }
    }
}
