/*
 * Turns each geo-IP lookup result into stored state and a signal for ProIpFetchLoop. On success it
 * saves the IP, coordinates and country code, then sets the shared attempt counter to the maximum
 * so the loop stops. On error it advances that same counter. On the final attempt it first stores
 * a fallback country and emits true.
 */
package geoip

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.cart.AppHelpers
import app.customer.PreferencesStorage
import app.locale.SetLocalePreference
import com.dorravex.model.api.proip.ProIpResponse
import kotlin.jvm.internal.Ref
import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import timber.log.Timber

class ProIpCollector(
    private val repository: ProIpRepository,
    private val attemptCounter: Ref.IntRef,
    private val maxAttempts: Int,
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<ApiResult<ProIpResponse>> {

    /**
     * Each value from the wrapped flow is fully handled before emit returns.
     */
    override suspend fun emit(value: ApiResult<ProIpResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResult<ProIpResponse>) {
        when (result) {
            is ApiSuccess -> {
                val value = result.value
                val storage = repository.vennSharedPreferences as PreferencesStorage
                // The "ipAddress" entry is written even when the response body is null.
                AppHelpers.putStringPref(storage.preferences, "ipAddress", value?.query)
                // Coordinates are stored as the raw bits of the double
                val latitude = value?.latitude
                if (latitude != null) {
                    storage.preferences.edit().putLong("latitude", latitude.toRawBits()).apply()
                }
                val longitude = value?.longitude
                if (longitude != null) {
                    storage.preferences.edit().putLong("longitude", longitude.toRawBits()).apply()
                }
                val cc = value?.countryCode
                // The country code is passed on even when null, but only a non-null code also
                // becomes a locale preference.
                repository.localeDataStore.setCountryCode(cc)
                if (cc != null) {
                    repository.localeDataStore.dataStore.updateData { SetLocalePreference(cc)(it) }
                }
                // This makes the fetch loop's while condition false, so a single success ends the
                // retries.
                attemptCounter.element = maxAttempts
                downstream.emit(true)
            }
            is ApiError -> {
                // With maxAttempts 3 this holds only when the counter is 2, on the third failure,
                // so earlier failures emit nothing.
                if (attemptCounter.element == maxAttempts - 1) {
                    Timber.d(result.exception, "Pro.ip API call failed")
                    repository.localeDataStore.setCountryCode("GB")
                    downstream.emit(true)
                }
                // The pre-increment means successive failures pass 100, 200 and then 300.
                delay(100L * (++attemptCounter.element))
            }
        }
    }
}
