/*
 * The information page's content, in the composer-taking entry form ChatScreenLambda calls. Written
 * from that caller: a back button and a button that runs the second action (a guess at the layout).
 */
package infopage

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto

object InfoPageScreenKt {
    @JvmStatic
    fun InfoPageScreen(modifier: Modifier?, onBack: () -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) =
        composeInto(composer, changed) {
            Column(modifier ?: Modifier) {
                TextButton(onClick = onBack) { Text("\u2190") }
                TextButton(onClick = onAction) { Text("OK") }
            }
        }
}
