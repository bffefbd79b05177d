/*
 * Switches to a clone store: records the selected region in the UI state, then, only if the store
 * code differs from the saved one, saves it, writes the country code, refreshes the info config,
 * starts a country-code update and emits an analytics event. Any exception other than
 * cancellation ends the switch silently.
 */
package app.locale.sync

import androidx.lifecycle.viewModelScope
import app.storage.saveString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun SettingsViewModel.selectCloneStoreCoroutine(
    storeConfig: String,
    scope: CoroutineScope
) {

    try {
        uiState.update {
            it.copy(
                setting = (uiState.value.setting as SettingsStateItem.Show).copy(selectedRegion = storeConfig)
            )
        }

        // If the setting is not Show, nothing more happens.
        val setting = (uiState.value.setting as? SettingsStateItem.Show) ?: return
        val cloneStore = setting.storeCode ?: return
        val preferences = preferences.preferences
        val selectedCloneStore = preferences.getString("selectedCloneStore", null)

        // Don't reload if the store is the same as the last time
        if (cloneStore == selectedCloneStore) {
            return
        }

        // Update the country code in the data store
        scope.async {
            updateStoreCodeCoroutine(storeConfig, cloneStore)
        }.await()

        // Refresh the info config
        scope.async {
            refreshConfigCoroutine(storeConfig)
        }.await()

        // Saved after the config refresh, so a failure before this lets the next call with
        // this store try again.
        preferences.saveString("selectedCloneStore", cloneStore)

        // Update the country codes
        viewModelScope.launch {
            updateCountryCodes()
        }

        analyticsEvents.emit(AnalyticsEvent)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        // Failures while switching the store are ignored
    }
}

/**
 * The store switch as a coroutine body, in the form the settings' store dropdown launches it
 * (app.link.ActionDispatcher kind 4); [completion] is the compiled form's continuation slot,
 * always null.
 */
internal object SelectCloneStoreCoroutine {
    operator fun invoke(
        viewModel: SettingsViewModel,
        storeConfig: String,
        completion: kotlin.coroutines.Continuation<Unit>?,
    ): suspend CoroutineScope.() -> Unit = { viewModel.selectCloneStoreCoroutine(storeConfig, this) }
}
