/*
 * The share sheet in the call form of the decompiled composable lambdas (app.compose.ComposableLambda
 * key 10), which hold the Composer and the change flags: the share button opens the system chooser
 * for the target's text and hands the target to onShare; the cancel button hands null to onResult.
 */
package app.ui.sharing

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.concierge.composeInto
import app.sharing.ShareTarget

object SharingViews {
    /** Draws nothing without a context or a target. */
    @JvmStatic
    fun ShareSheet(
        context: Context?, target: ShareTarget?, onShare: ((Any?) -> Unit)?, onResult: ((Any?) -> Unit)?,
        composer: Composer, changed: Int,
    ) = composeInto(composer, changed) {
        if (context != null && target != null) {
            Row {
                TextButton(onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, target.text)
                    context.startActivity(
                        Intent.createChooser(send, target.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                    onShare?.invoke(target)
                }) { Text(target.title ?: "Share") }
                TextButton(onClick = { onResult?.invoke(null) }) { Text("Cancel") }
            }
        }
    }
}
