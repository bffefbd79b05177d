/*
 * Returns the saved country code; null or empty starts CountryCodeLambda's fallbacks.
 */
package app.account

class SecondaryLoadLambda(private val viewModel: AccountViewModel) {
    suspend operator fun invoke(): String? {
        return viewModel.localeDataStore.getSavedCountryCode()
    }
}
