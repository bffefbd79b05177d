/*
 * A settings row that is shown: its value, the values to choose from and, for the clone-store
 * row, the region picked (whose key is the store code that is saved).
 */
package app.locale.sync

import app.locale.SettingsCellState

sealed interface SettingsStateItem : SettingsCellState {

    data class Show(
        val value: String?,
        val possibleValues: List<String>,
        val selectedRegion: String? = null,
    ) : SettingsStateItem {

        /** The value under the names the option pickers read. */
        val selected: String? get() = value

        val options: List<String> get() = possibleValues

        /** The clone store to switch to: the picked region's key. */
        val storeCode: String? get() = selectedRegion

        /** The same row with another value picked. */
        fun copy(selected: String?): Show = copy(value = selected)
    }
}

/** A row with a value picked from its options. */
typealias SelectableOption = SettingsStateItem.Show

/** A row that is not shown. */
object HiddenOption : SettingsStateItem
