/*
 * Immutable state for the account screen; the view model's lambdas change it by copying it with
 * new field values, such as the current country code and name.
 */
package app.account

import app.action.SingleUseHolder
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.theme.base.LinkConfig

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
    val handleScreenEvent: SingleUseHolder<LinkConfig>? = null,
    val loyaltySummary: LoyaltySummaryResponse? = null,
    /** True while nobody is signed in; the screen sets it from the stored customer. */
    val isLoggedOut: Boolean = false,
    /** Hides the name, membership number and member-since block of the account header. */
    val hideDetails: Boolean = false,
    /** A message for the shopper that the screen shows once (a failed subscription portal call). */
    val message: SingleUseHolder<String>? = null,
) {
    /** What the account header's overlays show: the customer's loyalty summary. */
    val overlayData: LoyaltySummaryResponse? get() = loyaltySummary

    /** The signed-in customer's name, under the name the greeting labels read it by. */
    val customerName: String get() = name

    companion object {
        /**
         * The copy the collectors written in Java call with the second to seventh properties: a
         * property whose bit is set in mask (bit i for the i-th property, from 0) keeps the
         * state's value.
         */
        @JvmStatic
        fun copyDefault(
            state: ProfileViewState,
            showLogout: Boolean?,
            isGuestProfileAndLoggedIn: Boolean,
            selectedLanguageByCountry: String?,
            currentCountryName: String?,
            currentCountryCode: String?,
            selectedCurrencyCode: String?,
            mask: Int,
        ): ProfileViewState = state.copy(
            showLogout = if (mask and 2 != 0) state.showLogout else showLogout,
            isGuestProfileAndLoggedIn = if (mask and 4 != 0) state.isGuestProfileAndLoggedIn else isGuestProfileAndLoggedIn,
            selectedLanguageByCountry = if (mask and 8 != 0) state.selectedLanguageByCountry else selectedLanguageByCountry ?: "",
            currentCountryName = if (mask and 16 != 0) state.currentCountryName else currentCountryName ?: "",
            currentCountryCode = if (mask and 32 != 0) state.currentCountryCode else currentCountryCode ?: "",
            selectedCurrencyCode = if (mask and 64 != 0) state.selectedCurrencyCode else selectedCurrencyCode,
        )
    }
}
