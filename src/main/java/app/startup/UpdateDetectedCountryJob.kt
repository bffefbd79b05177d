/*
 * Reads the detected country from the locale data store inside F_2.f, then writes it to
 * detectedCountry in the UI state, leaving every other field unchanged.
 */
package app.startup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

class UpdateDetectedCountryJob(
    private val scope: CoroutineScope,
    private val owner: StartupViewModel
) {

    suspend fun run() {
        val countryCode = scope.async {
            owner.localeDataStore.getDetectedCountry()
        }.await()

        owner._uiState.update { state ->
            state.copy(detectedCountry = countryCode)
        }
    }

}
