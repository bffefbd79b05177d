/*
 * Immutable state for the account screen; the view model's lambdas change it by copying it with
 * new field values, such as the current country code and name.
 */
package app.account

import app.action.SingleUseHolder
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse

/**
 * Nullable fields default to null, so a value that was never set stays distinct from false.
 */
data class ProfileViewState(
    val name: String = "",
    val showLogout: Boolean? = null,
    val isGuestProfileAndLoggedIn: Boolean = false,
    val selectedLanguageByCountry: String = "",
    val currentCountryName: String = "",
    val currentCountryCode: String = "",
    val selectedCurrencyCode: String? = null,
    val notificationIsEnabled: Boolean? = null,
    val handleScreenEvent: SingleUseHolder<ScreenEventListener>? = null,
    val loyaltySummary: LoyaltySummaryResponse? = null
)
