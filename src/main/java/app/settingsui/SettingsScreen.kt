/*
 * The settings screen's body (ComposeLambda kind 8): the settings rows of the view model's state
 * (country, language, currency, measurement system), each its title and current value; a tap opens
 * the row's values and a pick goes to the view model: each row is the settings fragment's own
 * SettingRow.
 */
package app.settingsui

import Og.SettingsValueHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.concierge.composeInto
import app.locale.sync.SettingsViewModel
import app.settings.SettingRow
import com.dorravex.android.R
import com.dorravex.model.theme.settings.SettingsTheme

/** Draws the settings rows with the caller's composer. */
@Suppress("UNUSED_PARAMETER")
internal fun SettingsScreen(theme: SettingsTheme, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            SettingRow(stringResource(R.string.settings_country), state.country, SettingsValueHandler(viewModel, 4))
            SettingRow(stringResource(R.string.settings_language), state.language, SettingsValueHandler(viewModel, 0))
            SettingRow(stringResource(R.string.settings_currency), state.currency, SettingsValueHandler(viewModel, 2))
            SettingRow(stringResource(R.string.settings_measurement), state.measurementSystem, SettingsValueHandler(viewModel, 3))
        }
    }
