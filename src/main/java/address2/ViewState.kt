/*
 * Immutable snapshot of the address form, where a null holder means no pending success or snackbar
 * event.
 */
package address2

import app.action.SingleUseHolder

data class AddressViewState(
        val isLoading: Boolean,
        val addressInputData: List<AddressFieldState>,
        val isSetAsDefault: Boolean = false,
        val onAddressSuccess: SingleUseHolder<Unit>? = null,
        val phoneCountryCode: Int = 0,
        val detectedCountry: String? = null,
        val snackbar: SingleUseHolder<String>? = null,
        // Set by the view model: the form's widgets are ready, the last error, how many countries
        // the country choice offers and the country the form starts on.
        val hasWidgetsLoaded: Boolean = false,
        val error: String? = null,
        val radioGroupCountCountries: Int = 1,
        val selectedCountryCode: String = "",
) {
    companion object {
        /**
         * The copy that Java code makes with a default mask: bit i set keeps the i-th of the first
         * seven properties as it is in [state].
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyWithMask(
            state: AddressViewState,
            isLoading: Boolean,
            addressInputData: List<AddressFieldState>?,
            isSetAsDefault: Boolean,
            onAddressSuccess: SingleUseHolder<Unit>?,
            phoneCountryCode: Int,
            detectedCountry: String?,
            snackbar: SingleUseHolder<String>?,
            mask: Int,
        ): AddressViewState = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            addressInputData = if (mask and 2 != 0) state.addressInputData else addressInputData!!,
            isSetAsDefault = if (mask and 4 != 0) state.isSetAsDefault else isSetAsDefault,
            onAddressSuccess = if (mask and 8 != 0) state.onAddressSuccess else onAddressSuccess,
            phoneCountryCode = if (mask and 16 != 0) state.phoneCountryCode else phoneCountryCode,
            detectedCountry = if (mask and 32 != 0) state.detectedCountry else detectedCountry,
            snackbar = if (mask and 64 != 0) state.snackbar else snackbar,
        )
    }
}

/** The form's state under the name its Kotlin users give it. */
typealias ViewState = AddressViewState
