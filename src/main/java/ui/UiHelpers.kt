/*
 * Helpers of the splash and label screens in the call form of callers that hold the Composer: a
 * themed label that acts as a button, and a boolean preference write.
 */
package ui

import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import app.compose.screens.composeIn
import com.dorravex.model.theme.base.LabelTheme
import labels.LabelWithDefaults

object UiHelpers {

    /** [text] in [labelTheme]'s style; a tap runs [onClick]. */
    fun LabelButton(labelTheme: LabelTheme, text: String, onClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) { LabelWithDefaults(text = text, theme = labelTheme, onClick = onClick) }

    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
