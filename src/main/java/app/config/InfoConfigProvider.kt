/*
 * Gives InfoConfig and its theme, keeping the loaded config in memory until reset clears it as a
 * ConfigCache.
 */
package app.config

import app.config3.InfoConfigStorage
import app.locale.LocaleDataStore
import cache.ConfigCache
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.ThemeConfig
import coroutines.Coroutines
import kotlinx.coroutines.Dispatchers as IoDispatcher
import preferences.VennSharedPreferences as AppSharedPreferences
import app.pricing.PriceCurrencyHandler

class InfoConfigProvider(
    val configRepository: InfoConfigStorage,
    val localeDataStore: LocaleDataStore,
    sharedPreferences: AppSharedPreferences,
    val priceCurrencyHandler: PriceCurrencyHandler,
) : ConfigCache {

    var cachedConfig: InfoConfig? = null

    /**
     * A cached value returns at once. Otherwise InfoConfigLoader runs under runBlocking, so the
     * calling thread waits for the load.
     */
    fun getInfoConfig(): InfoConfig {
        cachedConfig?.let {
            return it
        }
        // Loads the config on the IO dispatcher, blocking the caller.
        return Coroutines.runBlocking(IoDispatcher.instance, InfoConfigLoader(this, null)) as InfoConfig
    }

    fun getThemeConfig(): ThemeConfig {
        return getInfoConfig().theme
    }

    /**
     * Clearing the field makes the next getInfoConfig load again.
     */
    override fun reset() {
        cachedConfig = null
    }
}
