/*
 * Picks the country code for the account screen and writes it into the view model's UI state. Both
 * lookups are uppercased. The saved code comes first, then the first international pricing option,
 * then the device code.
 */
package app.account

import app.config.InfoConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class CountryCodeLambda(
    private val viewModel: AccountViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val appConfig = viewModel.appConfig

        // Each async is awaited at once, so the two lookups run one after the other.
        val tentativeCountryCode: String? = scope.async {
            SecondaryLoadLambda(viewModel)()
        }.await()?.uppercase()

        val currentLocale: String = scope.async {
            PrimaryLoadLambda(viewModel)()
        }.await().uppercase()

        // Saved code first, then the first international pricing option, then the device value
        val countryCode = if (tentativeCountryCode.isNullOrEmpty()) {
            (appConfig as InfoConfigProvider).getInfoConfig().internationalPricingOptions.firstOrNull()?.countryCode
                ?: currentLocale
        } else {
            tentativeCountryCode
        }

        // Example: saved "gb" gives "GB"; no saved code, no pricing options and device "us" gives
        // "US".
        viewModel._uiState.update { data ->
            data.copy(currentCountryCode = countryCode)
        }
    }
}
