/*
 * The startup repository for the store config: it loads the info config (ConfigLoadCoroutine's
 * loadConfigFlow), picks the clone store on first use, syncs the shipping destinations after a
 * successful load and moves the language kept by older versions into the locale data store.
 */
package app.config3

import android.content.Context
import app.config.VennConfig
import app.core.VariantHolder
import app.locale.LocaleDataStore
import app.pricing.PriceCurrencyHandler
import com.dorravex.android.R
import com.dorravex.model.config.InfoConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import preferences.VennSharedPreferences

class LocaleStoreManager(
    val context: Context,
    val configRepository: InfoConfigStorage,
    val vennConfig: VennConfig,
    val localeDataStore: LocaleDataStore,
    val vennSharedPreferences: VennSharedPreferences,
    val priceCurrencyHandler: PriceCurrencyHandler,
) {
    /** The storage role of VariantHolder that keeps the config file. */
    val encryptedStorageUtil: VariantHolder get() = configRepository.encryptedStorageUtil

    /** Runs before each config load. */
    suspend fun prepareConfigLoad() {
        migrateLocalePreferences()
    }

    /**
     * Older versions kept the chosen language only in LOCALE_SHARED_PREFERENCES; it is copied into
     * the data store once, when the data store has none. A language chosen since (the data store's)
     * goes back there, where the activities read the language they apply (BaseActivity).
     */
    suspend fun migrateLocalePreferences() {
        val legacy = context.getSharedPreferences("LOCALE_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val language = legacy.getString("languageSelected", null)
        val chosen = localeDataStore.getLanguageCode()
        if (language != null && chosen == null) {
            localeDataStore.saveLanguageCode(language)
        } else if (chosen != language) {
            legacy.edit().putString("languageSelected", chosen).apply()
        }
    }

    /**
     * The clone store the country maps to in countryMappings (the detected country, or the
     * device's), or null when there is none or it is this store.
     */
    suspend fun resolveStoreKey(config: InfoConfig): String? {
        if (config.countryMappings.isEmpty()) return null
        val country = localeDataStore.getDetectedCountry() ?: localeDataStore.loadDefaultLocale()
        val storeKey = config.countryMappings[country] ?: config.countryMappings[country.lowercase()]
        return storeKey?.takeIf { it.isNotEmpty() && it != config.storeKey }
    }

    /** The info config URL of the current store: the store key override or the default key. */
    suspend fun loadConfigUrl(): String {
        val storeKey = localeDataStore.getStoreData() ?: context.getString(2131953727)
        return context.getString(R.string.backend_base_url) + "info?storekey=" + storeKey
    }

    /** One store-config load as a flow of its outcome (loadConfigFlow). */
    fun startUpFlow(): Flow<Any?> = flow { loadConfigFlow(this) }

    /** After a successful load: refreshes the stored shipping destinations. */
    suspend fun syncStoreConfig() {
        ShippingDestinationsSaver(this).save(configRepository.startServiceApi.fetchShippingDestinations())
    }

    companion object {
        /** Entry points of the suspended frames (ConfigUrlContinuation, InfoConfigContinuation). */
        @JvmStatic
        fun loadConfigUrl(owner: LocaleStoreManager, continuation: Continuation<Any?>): Any? =
            (suspend { owner.loadConfigUrl() }).startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun resolveStoreKey(owner: LocaleStoreManager, config: InfoConfig?, continuation: Continuation<Any?>): Any? =
            (suspend { owner.resolveStoreKey(config ?: owner.vennConfig.infoConfig) })
                .startCoroutineUninterceptedOrReturn(continuation)
    }
}
