/*
 * The app's two-button alert dialog: a title, then a description text or custom content, with a
 * confirm and a dismiss button. popDialog lets a tap outside or the back key close it too.
 */
package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

@Composable
fun VennDialog(
    title: String,
    description: String? = null,
    content: (@Composable () -> Unit)? = null,
    popDialog: Boolean = false,
    onConfirmPressed: () -> Unit,
    onDismissClicked: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissClicked,
        confirmButton = {
            TextButton(onClick = onConfirmPressed) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismissClicked) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(title) },
        text = content ?: description?.let { { Text(it) } },
        properties = DialogProperties(dismissOnBackPress = popDialog, dismissOnClickOutside = popDialog),
    )
}
