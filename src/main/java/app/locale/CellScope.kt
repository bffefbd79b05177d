/*
 * Builds a shown settings row: the current value [item] and the values [list] to pick from.
 */
package app.locale

import app.locale.sync.SettingsStateItem

fun CellScope(item: String?, list: List<String>): SettingsCellState = SettingsStateItem.Show(item, list)
