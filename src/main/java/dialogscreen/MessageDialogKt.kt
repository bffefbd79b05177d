/*
 * The message dialog's content, in the composer-taking entry form ChatScreenLambda calls: the
 * title, the message and an OK button that dismisses.
 */
package dialogscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto

object MessageDialogKt {
    @JvmStatic
    fun MessageDialog(modifier: Modifier?, title: String, message: String, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        composeInto(composer, changed) {
            Column(modifier ?: Modifier) {
                Text(title)
                Text(message)
                TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
            }
        }
}
