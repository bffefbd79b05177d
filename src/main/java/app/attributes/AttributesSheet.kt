/*
 * The product attributes sheet (ComposeLambda kind 22). Its theme carries no settings (the sheet
 * draws with its defaults), so the sheet is its plainest form: a close action that runs the
 * caller's dismiss function.
 */
package app.attributes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.concierge.composeInto
import com.dorravex.model.config.AttributesConfigTheme

/** Draws the attributes sheet with the caller's composer; onDismiss closes it. */
@Suppress("UNUSED_PARAMETER")
fun AttributesSheet(theme: AttributesConfigTheme, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            TextButton(onClick = onDismiss) { Text("Close") }
        }
    }
