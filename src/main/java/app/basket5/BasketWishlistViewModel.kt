/*
 * Holds the basket and wishlist UI state as a StateFlow. The init block starts a collector that
 * fills in the counters, and setSelectedTab changes the tab that the pager scrolls to.
 */
package app.basket5

import app.basket.formatter.CurrencyUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.VennConfig
import app.product.api.ProductApi
import app.wishlist.WishlistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.ResourceProvider

class BasketWishlistViewModel(
    val vennConfig: VennConfig,
    val resourceProvider: ResourceProvider,
    currencyUtils: CurrencyUtils,
    val wishlistRepository: WishlistRepository,
    val cartRepository: ProductApi
)
    : ViewModel() {

    /**
     * Starts with no selected tab and empty counter strings until both flows have emitted.
     */
    internal val _uiState = MutableStateFlow(ViewState(null, "", ""))
    val uiState: StateFlow<ViewState> = _uiState


    init {
        // Runs on the IO dispatcher inside viewModelScope, so the collection stops when the
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            ViewModelInitCollector(this@BasketWishlistViewModel).run(this)
        }
    }

    fun setSelectedTab(index: Int) {
        _uiState.update { state ->
            state.copy(selectedTab = BasketTab.entries[index])
        }
    }
}
