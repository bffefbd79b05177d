/*
 * The filter and options panels (ComposeLambda kinds 2 and 3): the panel's title with a close
 * action (the caller's function), then one row a value; a tap picks the value.
 */
package app.panelui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.concierge.composeInto
import app.panel.FilterPanelState
import app.panel.OptionsPanelState

/** Draws the filter panel with the caller's composer; onClose closes the panel. */
fun FilterPanel(state: FilterPanelState, onClose: () -> Unit, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        PanelColumn(state.title, onClose) {
            state.values.forEach { value ->
                PanelRow(value, value in state.selected.value) { state.toggle(value) }
            }
        }
    }

/** Draws the options panel with the caller's composer; onClose closes the panel. */
fun OptionsPanel(state: OptionsPanelState, onClose: () -> Unit, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        PanelColumn(state.title, onClose) {
            state.options.forEach { option ->
                PanelRow(option, option == state.selected.value) { state.selected.value = option }
            }
        }
    }

@Composable
private fun PanelColumn(title: String, onClose: () -> Unit, rows: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(title, Modifier.weight(1f).padding(vertical = 12.dp), fontWeight = FontWeight.Bold)
            TextButton(onClick = onClose) { Text("Close") }
        }
        rows()
    }
}

@Composable
private fun PanelRow(text: String, picked: Boolean, onPick: () -> Unit) {
    Text(
        text,
        Modifier.fillMaxWidth().clickable(onClick = onPick).padding(vertical = 12.dp),
        fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal,
    )
}
