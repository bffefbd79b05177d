/*
 * The settings screen's body (ComposeLambda kind 8): the settings rows of the view model's state
 * (country, language, currency, measurement system), each its title and current value; a tap opens
 * the row's values and a pick goes to the view model, as the settings fragment's own rows do. Hidden
 * rows draw nothing. The file sits beside its importer (ComposeLambda); its package is the one the
 * importer names.
 */
package app.settingsui

import Og.SettingsValueHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.concierge.composeInto
import app.locale.SettingsCellState
import app.locale.sync.SettingsStateItem
import app.locale.sync.SettingsViewModel
import com.dorravex.android.R
import com.dorravex.model.theme.settings.SettingsTheme

/** Draws the settings rows with the caller's composer. */
@Suppress("UNUSED_PARAMETER")
internal fun SettingsScreen(theme: SettingsTheme, viewModel: SettingsViewModel, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        val state by viewModel.uiState.collectAsState()
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            SettingsRow(stringResource(R.string.settings_country), state.country, SettingsValueHandler(viewModel, 4))
            SettingsRow(stringResource(R.string.settings_language), state.language, SettingsValueHandler(viewModel, 0))
            SettingsRow(stringResource(R.string.settings_currency), state.currency, SettingsValueHandler(viewModel, 2))
            SettingsRow(stringResource(R.string.settings_measurement), state.measurementSystem, SettingsValueHandler(viewModel, 3))
        }
    }

@Composable
private fun SettingsRow(title: String, cell: SettingsCellState, onPick: (String) -> Any?) {
    val row = cell as? SettingsStateItem.Show ?: return
    var expanded by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(title)
        Box {
            TextButton(onClick = { expanded = true }) { Text(row.value ?: "") }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                row.possibleValues.forEach { value ->
                    DropdownMenuItem(
                        text = { Text(value) },
                        onClick = {
                            expanded = false
                            onPick(value)
                        },
                    )
                }
            }
        }
    }
}
