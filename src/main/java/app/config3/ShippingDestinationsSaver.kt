/*
 * On success, stores the shipping destination list in preferences under "shippingDestinations". An
 * error or a null success value leaves preferences untouched, and errors are only logged.
 */
package app.config3

import app.api.ApiError
import app.api.ApiResult
import app.api.ApiSuccess
import app.cart.AppHelpers
import app.customer.PreferencesStorage
import timber.log.Timber

class ShippingDestinationsSaver(private val localeStoreManager: LocaleStoreManager) {
    suspend fun save(result: ApiResult<List<String>>) {
        when (result) {
            is ApiSuccess -> {
                result.value?.let {
                    AppHelpers.putStringListPref((localeStoreManager.vennSharedPreferences as PreferencesStorage).preferences, "shippingDestinations", it) }
            }

            is ApiError -> {
                Timber.d(result.exception)
            }
        }
    }
}
