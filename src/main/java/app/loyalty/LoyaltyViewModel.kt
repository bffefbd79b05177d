/*
 * The loyalty screen's view model (app.compose.ComposableLambda key 14): the customer's loyalty
 * summary, the stored one at once and then a fresh one from LoyaltyRepository, which is stored too
 * (as LoyaltyTransactionsFragment loads it); themeRepository is the config the screen's theme comes
 * from.
 */
package app.loyalty

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiSuccess
import app.config.VennConfig
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import preferences.VennSharedPreferences

class LoyaltyViewModel(
    val themeRepository: VennConfig,
    private val loyaltyRepository: LoyaltyRepository,
    private val preferences: VennSharedPreferences,
) : ViewModel() {
    private val summary = MutableStateFlow<LoyaltySummaryResponse?>(preferences.loyaltySummary)

    val uiState: StateFlow<LoyaltySummaryResponse?> = summary.asStateFlow()

    init {
        viewModelScope.launch {
            loyaltyRepository.fetchLoyaltySummary().collect { result ->
                if (result is ApiSuccess) {
                    preferences.setLoyaltySummary(result.value)
                    summary.value = result.value
                }
            }
        }
    }
}
