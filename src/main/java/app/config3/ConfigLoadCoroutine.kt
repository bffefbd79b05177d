/*
 * Loads the remote info config and emits exactly one outcome event into the given flow collector,
 * except when a fetch succeeds with a null value. It deletes the on-disk config file, reads the
 * cached config, then takes only the first result of the fetch flow. On success it installs the
 * config, sets currency by country and emits success, or on first config use a store change or
 * reset event. On error it falls back to the cached config when one exists.
 */
package app.config3

import android.content.Context
import app.api.ApiError
import app.api.ApiSuccess
import app.basket.formatter.CurrencyPricing
import app.cart.AppHelpers
import app.config.InfoConfigProvider
import app.customer.PreferencesStorage
import com.dorravex.model.config.InfoConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import timber.log.Timber
import java.io.File

suspend fun LocaleStoreManager.loadConfigFlow(collector: FlowCollector<Any?>) {

            prepareConfigLoad()

            // Drop the stale config file before fetching a fresh one.
            try {
                val configFile = File((encryptedStorageUtil.primary as Context).filesDir, "infoConfig.json")
                if (configFile.exists()) {
                    configFile.delete()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Read before the fetch and used only in the error branch.
            val cached = configRepository.loadInfoConfig()

            val result = configRepository.fetchInfoConfig().first()

            when (result) {
                is ApiSuccess -> {
                    // A null success value returns without emitting anything and without clearing
                    // the first-use flag.
                    val config = result.value as InfoConfig? ?: return
                    try {
                        (vennConfig as InfoConfigProvider).setVennConfig(config)
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to initialize config")
                    }
                    val fallbackCountry = localeDataStore.loadDefaultLocale()
                    val prefs = (vennSharedPreferences as PreferencesStorage).preferences
                    val isFirstConfig = prefs.getBoolean("isFirstOpenAppForConfigUse", true)
                    val isFirstApp = prefs.getBoolean("firstOpenApp", true)
                    // Both flags default to true, so only when both are still true is this treated
                    // as first use.
                    if (!isFirstConfig || !isFirstApp) {
                        // The stored country code wins, and the default locale is used only when
                        // none is stored.
                        val countryCode = localeDataStore.loadCountryCode() ?: fallbackCountry
                        (priceCurrencyHandler as CurrencyPricing).updateCountryCurrency(config, countryCode)
                        collector.emit(ConfigSuccess(config))
                    } else {
                        // First use of the config: pick a store and report it instead of plain success.
                        val storeCode = resolveStoreKey(config)
                        (priceCurrencyHandler as CurrencyPricing).updateCountryCurrency(config, fallbackCountry)
                        if (storeCode != null) {
                            collector.emit(ChangeCloneStore(storeCode))
                        } else {
                            collector.emit(ConfigResetEvent)
                        }
                    }
                    // Cleared after any non-null success, so later loads take the normal branch
                    // above.
                    AppHelpers.putBooleanPref(prefs, "isFirstOpenAppForConfigUse", false)
                }
                is ApiError -> {
                    if (cached != null) {
                        try {
                            (vennConfig as InfoConfigProvider).setVennConfig(cached)
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to initialize config")
                        }
                        // An exception without a message is reported as "Unknown error".
                        collector.emit(ErrorUsingCache(cached, result.exception.message ?: "Unknown error"))
                    } else {
                        collector.emit(StoreError(result.exception.message ?: "Unknown error"))
                    }
                }
            }
        }
