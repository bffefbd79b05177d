/*
 * Sets the UI state's country name to the display country of the locale resolved from the app's
 * info config, leaving the other fields unchanged.
 */
package app.account

import app.config.InfoConfigProvider
import kotlinx.coroutines.flow.update

class CountryNameLambda(
    private val viewModel: AccountViewModel
) {

    suspend operator fun invoke() {
        viewModel._uiState.update { data ->
            data.copy(
                currentCountryName = viewModel.localeProvider
                    .resolveLocale((viewModel.appConfig as InfoConfigProvider).getInfoConfig()).displayCountry
            )
        }
    }
}
