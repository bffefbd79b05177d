/*
 * Loads the app's InfoConfig for ConfigLoadCoroutine. It reads the stored config, then takes the
 * first emission of the remote fetch flow. A successful non-null remote config becomes the
 * provider's in-memory config and refreshes the price currency. An ApiError falls back to the
 * stored config. Any exception is logged and rethrown to the caller.
 */
package app.config

import app.api.ApiError
import app.api.ApiSuccess
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal class FetchConfigCoroutine(private val provider: InfoConfigProvider) {

    suspend fun run(): InfoConfig {
        var fetched: InfoConfig? = null
        try {
            val rc = provider.configRepository
            // The stored config is read before the remote call so it is ready as the fallback when
            // the fetch reports ApiError.
            val cached = rc.loadInfoConfig()

            // Fetch fresh config from remote, falling back to the stored one on error
            when (val cfg = rc.fetchInfoConfig().first()) {
                is ApiSuccess -> {
                    val remote = cfg.value
                    if (remote != null) {
                        fetched = remote
                        provider.cachedConfig = remote // store in memory

                        // Update currency conversion with the selected or default currency
                        val currency = provider.localeDataStore.loadCountryCode()
                            ?: provider.localeDataStore.loadDefaultLocale()
                        provider.priceCurrencyHandler.updateCountryCurrency(remote, currency)
                    }
                }
                is ApiError -> {
                    if (null == cached) error(cfg.exception.message ?: "Unknown error")
                    fetched = cached
                    provider.cachedConfig = cached // store in memory
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to fetch config")
            throw e
        }

        // This line fails only when ApiSuccess carried null data, because every other path has
        // either assigned a config or thrown.
        return fetched ?: error("Failed to fetch config")
    }
}
