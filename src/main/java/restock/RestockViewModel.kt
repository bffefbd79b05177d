/*
 * Holds the repositories and mapper that the restock loader functions use, and keeps the screen
 * state in a MutableStateFlow. Writers update that flow, and observers read the same flow through
 * the read-only state property.
 */
package restock

import androidx.lifecycle.ViewModel
import app.config.VennConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.product.mapping.ProductStateMapper
import venn.cache.ProductDetailsRepository
import app.restock.RestockNotificationsRepository

class RestockViewModel(
    val vennConfig: VennConfig,
    val productDetailsRepository: ProductDetailsRepository,
    val restockNotificationsRepository: RestockNotificationsRepository,
    val productStateMapper: ProductStateMapper
) : ViewModel() {
    val uiState = MutableStateFlow(ViewState())
    val state: StateFlow<ViewState> = uiState
}
