/*
 * Saves the settings chosen in uiState: first the language code, then the country as either a
 * pricing option or a clone store, then a customer tag, with each step awaited before the next
 * starts. It then launches locale analytics and cart collection in viewModelScope without waiting
 * for them. Any exception emits ChatButtonSwitchLambda and clears the loading flag.
 */
package app.locale.sync

import androidx.lifecycle.viewModelScope
import app.cart.AppHelpers.Companion.putStringPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.SettingsLoadCoroutine(viewModel: SettingsViewModel) {
    with(viewModel) {
        try {
            // Position of the selected name among the options, or -1 if it is absent; e.g. options
            // ["English","français"] with "français" selected give 1.
            val currentLanguages = (uiState.value.language as SelectableOption).let {
                it.options.indexOf(it.selected)
            }
            val info = vennConfig.info

            val language = if (info.countryLanguages != null) {
                info.countryLanguages?.let { langMap ->
                    val countryCode: String? = uiState.value.country
                        .let { it as? SelectableOption }?.selected
                    val lang: String? = countryCode?.lowercase()
                    // The index is applied to the selected country's code list, the same list that
                    // loadLanguageNames maps to names in order.
                    langMap[lang]?.getOrNull(currentLanguages)
                }
            } else {
                info.enabledLanguages.getOrNull(currentLanguages)
            }

            async { saveLanguage(language) }.await()

            val selectedCountry = uiState.value.country
                .let { it as? SelectableOption }?.selected
            if (selectedCountry != null) {
                val config = vennConfig.info
                val prefs = vennSharedPreferences

                // Pricing options take priority over mappings: if pricing options exist but none
                // matches the country, nothing is saved and mappings are not tried.
                when {
                    config.internationalPricingOptions.isNotEmpty() -> {
                        val option = config.internationalPricingOptions
                            .firstOrNull { it.countryCode == selectedCountry }
                        if (option != null) {
                            prefs.setSelectedCurrencyCode(option.currencyCode)
                            async { savePricingOption(option) }.await()
                        }
                    }
                    config.countryMappings.isNotEmpty() -> {
                        // The country is stored exactly as selected, without lowercasing.
                        putStringPref(prefs.sharedPreferences, "selectedCloneStore", selectedCountry)
                        async { saveCloneStore(selectedCountry) }.await()
                    }
                }
            }

            // The currency row (shown only without pricing options): its pick is the currency prices show in.
            (uiState.value.currency as? SelectableOption)?.selected?.let { vennSharedPreferences.setSelectedCurrencyCode(it) }

            val uniqueStore = uiState.value.customerTag
                .let { it as? SelectableOption }?.selected

            if (uniqueStore != null) {
                val tag = vennConfig.info.uniqueCustomerTags
                    .firstOrNull { it.title == uniqueStore }?.tag

                tag?.let {
                    val existingTags = vennSharedPreferences.customer
                    // Updates only when no customer is cached, its tags are null or the tag is
                    // missing; collectLatest suspends until the update flow ends.
                    if (existingTags == null || existingTags.tags?.contains(it) != true) {
                        customerRepository.updateTags(it)
                            .collectLatest { result -> onCustomerTagsUpdated(result) }
                    }
                }
            }

            // These are launched in viewModelScope rather than the receiver scope, so they run on
            // after this function returns and are cancelled with the view model.
            viewModelScope.launch {
                AnalyticsTrackCoroutine(viewModel)
            }

            viewModelScope.launch(Dispatchers.IO) {
                CartCollectCoroutine()
            }
        } catch (exception: Exception) {
            uiEvents.emit(ChatButtonSwitchLambda)
            // The loading flag is only cleared here; a successful run leaves it as it is.
            uiState.update { it.copy(isLoading = false) }
        }
    }
}
