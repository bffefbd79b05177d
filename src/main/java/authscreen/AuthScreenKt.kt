/*
 * The sign-in screen's content, in the composer-taking entry form ChatScreenLambda calls. Written
 * from that caller (a guess at the layout): a tab row of the AuthScreenState values handing the
 * picked one to onTabChange, a settings and a back button.
 */
package authscreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concierge.composeInto
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.login.AuthScreenState

object AuthScreenKt {
    @JvmStatic
    fun AuthScreen(
        modifier: Modifier?,
        state: AuthScreenState,
        onLink: (LinkConfig) -> Unit,
        onTabChange: (Any?) -> Unit,
        onResult: (Any?) -> Unit,
        onSettings: () -> Unit,
        onWebView: (String, String) -> Unit,
        onBack: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = composeInto(composer, changed) {
        Column(modifier ?: Modifier) {
            TextButton(onClick = onBack) { Text("\u2190") }
            Row {
                AuthScreenState.values().forEach { tab ->
                    TextButton(onClick = { onTabChange(tab) }) { Text(if (tab == state) "[${tab.name}]" else tab.name) }
                }
            }
            TextButton(onClick = onSettings) { Text("\u2699") }
        }
    }
}
