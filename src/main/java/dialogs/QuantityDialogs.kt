/*
 * The quantity dialog's stepper in the call form of callers that hold the Composer: a minus and a
 * plus button ([theme] holds no settings yet).
 */
package dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import com.dorravex.model.theme.QuantityDialogTheme

object QuantityDialogs {

    fun QuantityDialog(theme: QuantityDialogTheme?, incrementClick: () -> Unit, decrementClick: () -> Unit, composer: Composer, changed: Int) =
        composeIn(composer) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = decrementClick) { Text("-") }
                TextButton(onClick = incrementClick) { Text("+") }
            }
        }
}
