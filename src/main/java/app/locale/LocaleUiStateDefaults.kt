/*
 * The settings row states used when the config offers no choice for a row.
 */
package app.locale

import app.locale.sync.HiddenOption

object LocaleUiStateDefaults {

    /** A row the config gives nothing to choose for: it is not shown. */
    val none: SettingsCellState = HiddenOption
}
