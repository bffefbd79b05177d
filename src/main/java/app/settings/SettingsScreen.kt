/*
 * The settings screen in the call form of the decompiled composable lambdas
 * (app.compose.ComposableLambda key 3), which hold the Composer and the change flags: the settings
 * rows of app.settingsui for the view model's state, inside the caller's modifier.
 */
package app.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import app.links.AppNavigator
import app.locale.sync.SettingsViewModel
import com.dorravex.model.theme.settings.SettingsTheme
import app.settingsui.SettingsScreen as SettingsRows

object SettingsScreen {
    /** Draws nothing without a theme or a view model; the rows open their values themselves. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    internal fun Content(
        modifier: Modifier?, theme: SettingsTheme?, navigator: AppNavigator?, viewModel: SettingsViewModel?,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (theme != null && viewModel != null) {
            Box(modifier ?: Modifier) {
                SettingsRows(theme, viewModel, currentComposer, 0)
            }
        }
    }
}
