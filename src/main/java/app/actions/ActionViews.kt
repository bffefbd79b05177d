/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object ActionViews {
    /** Two buttons side by side: cancel runs the first action, OK the second (guess: the dialog pair). */
    @JvmStatic
    @Composable
    fun actionPair(modifier: Modifier, scope: () -> Unit, inputs: () -> Unit) {
        Row(modifier, horizontalArrangement = Arrangement.End) {
            TextButton(onClick = scope) { Text(text = stringResource(android.R.string.cancel)) }
            TextButton(onClick = inputs) { Text(text = stringResource(android.R.string.ok)) }
        }
    }
}
