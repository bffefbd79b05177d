/*
 * Loads language settings through LanguageService, then reads the language, location and isCached
 * values that the call left on the service and returns them together as a Result.
 */
package app.http.continuation

import language.LanguageService
import location.LocationAwareResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches location info after loading the language.
 */
class LocationFetcher(private val languageService: LanguageService) {

    @JvmName("fetchLocation")
    suspend fun fetchLocation(
        countryCode: String,
        countryName: String,
        languageCode: String,
        updateLocalizedAppTheme: Boolean
    ): Result<LocationAwareResponse<String>> {
        // Any Exception from loading other than cancellation, or a null language or location
        // reaching the !! checks, becomes Result.failure instead of being thrown.
        return try {
            languageService.loadLanguage(
                countryCode,
                countryName,
                languageCode,
                updateLocalizedAppTheme
            )
            Result.success(
                LocationAwareResponse(
                    languageService.language!!,
                    languageService.location!!,
                    languageService.isCached
                )
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
