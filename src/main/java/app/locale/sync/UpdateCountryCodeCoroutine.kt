/*
 * The country code is upper-cased with UK locale rules before it is stored. A null code is stored
 * as null, clearing it.
 */
package app.locale.sync

import com.dorravex.model.config.InternationalPricingOption
import java.util.Locale

/**
 * Updates the country code in the data store.
 */
internal suspend fun SettingsViewModel.updateCountryCodeCoroutine(
    internationalPricingOption: InternationalPricingOption
) {
    val countryCode = internationalPricingOption.countryCode?.uppercase(Locale.UK)
    localeDataStore.setCountryCode(countryCode)
}
