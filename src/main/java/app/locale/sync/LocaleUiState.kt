/*
 * The market settings screen's state: one row state per setting, and whether a save is running.
 */
package app.locale.sync

import app.locale.SettingsCellState

data class LocaleUiState(
    val language: SettingsCellState,
    val country: SettingsCellState,
    val currency: SettingsCellState,
    val customerTag: SettingsCellState,
    val cloneStore: SettingsCellState,
    val isLoading: Boolean,
    val measurementSystem: SettingsCellState = HiddenOption,
    val setting: SettingsCellState = HiddenOption,
)
