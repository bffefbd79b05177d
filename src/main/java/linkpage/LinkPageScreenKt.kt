/*
 * The link page's content, in the composer-taking entry form ChatScreenLambda calls. Written from
 * that caller: only a back button (the callers give it no links to list; a guess at the layout).
 */
package linkpage

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import com.dorravex.model.theme.base.LinkConfig

object LinkPageScreenKt {
    @JvmStatic
    fun LinkPageScreen(modifier: Modifier?, onLink: (LinkConfig) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) =
        composeInto(composer, changed) {
            Column(modifier ?: Modifier) {
                TextButton(onClick = onBack) { Text("\u2190") }
            }
        }
}
