/*
 * Holds the bundle picker's screen state in one MutableStateFlow, along with the operations that
 * change it: choosing the active slot, filling it with a bundle item, searching the item list and
 * deriving the action button from the filled slots. ProductStateLoader and AddToCartTask write
 * into the same flow, and every method here changes state only through uiState.update.
 */
package app.bundle

import androidx.lifecycle.ViewModel
import venn.cache.ProductDetailsRepository
import app.product.api.ProductApi
import com.dorravex.model.api.product.ProductBundleItemState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.product.mapping.ProductStateMapper
import app.checkout.flow2.PlpModuleDataLoader
import app.productpage.PdpState
import app.repository.FetchRepository

class ProductDetailViewModel(
    val productDetailsRepository: ProductDetailsRepository,
    val productStateMapper: ProductStateMapper,
    val wishlistRepository: FetchRepository,
    val pageService: PlpModuleDataLoader,
    val cartRepository: ProductApi
) : ViewModel() {

    val uiState = MutableStateFlow(
        ViewState(
            isLoading = true,
            colorList = emptyList(),
            chosenItems = emptyMap(),
            selectedBox = 0,
            selectedColor = null,
            searchInput = "",
            buttonBehavior = ButtonBehavior.SELECT_COLOR,
            searchIsActive = false,
            pdpState = PdpState(),
            cartResult = null
        )
    )
    /**
     * Read-only view of uiState for observers, while writes still go through uiState.
     */
    val state = uiState.asStateFlow()
    /**
     * Full, unfiltered bundle item list set by ProductStateLoader; filterBundleItems always
     * filters from this list, never from colorList.
     */
    var bundleItems = emptyList<ProductBundleItemState>()

    fun updateButtonState() {
        // all on an empty map is true, so before any slots exist the button is ADD_CART; with
        // {0=A, 1=null} and a selected colour it is CHOOSE_COLOR.
        uiState.update { state ->
            val buttonBehavior = if (state.chosenItems.all { it.value != null }) {
                ButtonBehavior.ADD_TO_BASKET
            } else {
                if (state.selectedColor != null)
                    ButtonBehavior.CHOOSE_COLOR
                else
                    ButtonBehavior.SELECT_COLOR
            }

            state.copy(buttonBehavior = buttonBehavior)
        }
    }

    fun selectFirstUnselected() {
        uiState.update { state ->
            val selectedBox =
                state.chosenItems.filterValues { it == null }.keys.first()
            state.copy(selectedBox = selectedBox, selectedColor = null)
        }
        updateButtonState()
    }

    fun setSearchOpen(open: Boolean) {
        uiState.update { state ->
            state.copy(searchIsActive = open)
        }
        // Opening or closing search resets the filter, so colorList returns to all bundleItems and
        // searchInput becomes empty.
        filterBundleItems("")
    }

    fun filterBundleItems(input: String) {
        uiState.update { state ->
            val filteredItems = if (input.isNotEmpty()) {
                // Case-insensitive substring match on the name, so input red matches an item named
                // Dark Red.
                bundleItems.filter {
                    it.name.contains(input, ignoreCase = true)
                }
            } else {
               bundleItems
            }

            state.copy(colorList = filteredItems, searchInput = input)
        }
    }

    fun selectBundleItem(state: ProductBundleItemState) {

        // Writes the item into the currently selected slot, replacing any earlier choice there;
        // the map is copied, so the previous state object is left unchanged.
        uiState.update { uiState ->
            uiState.copy(
                chosenItems = uiState.chosenItems.toMutableMap()
                    .apply { this[uiState.selectedBox] = state },
                selectedColor = state
            )
        }
        // The button state is derived in a second update, after the slot has been filled.
        updateButtonState()
    }

    /**
     * Makes the slot at index the one the next picked item goes into; its earlier colour choice is
     * dropped from the selection.
     */
    fun setSelectedBox(index: Int) {
        uiState.update { state ->
            state.copy(selectedBox = index, selectedColor = null)
        }
        updateButtonState()
    }

    /**
     * Empties the slot at index, so it counts as unselected again.
     */
    fun removeSelectedColor(index: Int) {
        uiState.update { state ->
            state.copy(
                chosenItems = state.chosenItems.toMutableMap().apply { this[index] = null },
                selectedColor = null
            )
        }
        updateButtonState()
    }

    /**
     * Loads the bundle product with this id into the screen state (loadAndCollectJob).
     */
    suspend fun loadProductBundle(productId: String) = loadAndCollectJob(productId)
}
