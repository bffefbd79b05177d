/*
 * A confirmation dialog: title, message, and a confirm and a cancel button. Dismissing it or
 * cancelling runs onDismiss; confirming runs onConfirm.
 */
package app.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    confirmText: String? = null,
    hideCancel: Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(confirmText ?: stringResource(android.R.string.ok)) }
        },
        dismissButton = if (hideCancel) null else {
            { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } }
        },
    )
}
