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
import kotlinx.coroutines.Dispatchers as IoDispatcher
import kotlinx.coroutines.runBlocking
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
     * A cached value returns at once. Otherwise the stored config loads under runBlocking, so the
     * calling thread waits for the load.
     * With nothing stored the default config stands in.
     */
    override fun getInfoConfig(): InfoConfig {
        cachedConfig?.let {
            return it
        }
        // Loads the config on the IO dispatcher, blocking the caller.
        return runBlocking(IoDispatcher.IO) {
            configRepository.loadInfoConfig()?.also { cachedConfig = it } ?: InfoConfig()
        }
    }

    /** Installs a freshly fetched (or the stored) config as the one every reader gets. */
    fun setVennConfig(config: InfoConfig) {
        cachedConfig = config
    }

    override fun getThemeConfig(): ThemeConfig {
        return getInfoConfig().theme
    }

    /** The loaded config under the other names its readers use (tab actions, cells, trackers). */
    fun getConfig(): InfoConfig = getInfoConfig()

    fun getStyleConfig(): InfoConfig = getInfoConfig()

    /** The loaded config and its theme as the screens call them (appConfig(), currentInfoConfig(), themeConfig()). */
    fun appConfig(): InfoConfig = getInfoConfig()

    fun currentInfoConfig(): InfoConfig = getInfoConfig()

    fun themeConfig(): ThemeConfig = getThemeConfig()

    /** The loaded config, as the orders and loyalty top bars read it beside themeConfig(). */
    fun infoConfig(): InfoConfig = getInfoConfig()

    /** The loaded config, as the outfit picker's image reads its settings (heightMultiplier). */
    fun settings(): InfoConfig = getInfoConfig()

    /** The catalogue products are looked up in: the loaded config. */
    fun catalogId(): InfoConfig = getInfoConfig()

    /** The theme of the loaded config. */
    val theme: ThemeConfig
        get() = getThemeConfig()

    /**
     * Clearing the field makes the next getInfoConfig load again.
     */
    override fun reset() {
        cachedConfig = null
    }
}
