/*
 * The outcome of one store-config load (LocaleStoreManager.loadConfigFlow), as StartupEventHandler
 * receives it.
 */
package app.config3

import com.dorravex.model.config.InfoConfig

sealed interface StoreUpdateResult

/** The fetched config is installed. */
data class ConfigSuccess(val config: InfoConfig) : StoreUpdateResult

/** First use of the config: the device's country maps to another (clone) store. */
data class ChangeCloneStore(val storeCode: String) : StoreUpdateResult

/** First use of the config with no clone store to switch to. */
data object ConfigResetEvent : StoreUpdateResult

/** The fetch failed and the stored config is installed instead. */
data class ErrorUsingCache(val config: InfoConfig, val message: String) : StoreUpdateResult

/** The fetch failed and nothing is stored. */
data class StoreError(val message: String) : StoreUpdateResult
