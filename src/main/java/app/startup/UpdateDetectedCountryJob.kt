/*
 * Reads the detected country from the locale data store inside F_2.f, then writes it to
 * detectedCountry in the UI state, leaving every other field unchanged.
 */
package app.startup

import Jp.C_2
import Jp.F_2
import kotlinx.coroutines.flow.update

class UpdateDetectedCountryJob(
    private val scope: C_2,
    private val owner: StartupViewModel
) {

    suspend fun run() {
        val countryCode = F_2.f(scope, null) {
            owner.localeDataStore.getDetectedCountry()
        }.q() as String

        owner.uiState.update { state ->
            state.copy(detectedCountry = countryCode)
        }
    }

}
