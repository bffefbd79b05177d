/*
 * Returns the device country code, the last fallback in CountryCodeLambda.
 */
package app.account

class PrimaryLoadLambda(private val viewModel: AccountViewModel) {
    suspend operator fun invoke(): String {
        return viewModel.localeDataStore.getDeviceCountryCode()
    }
}
