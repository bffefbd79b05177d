/*
 * The account screen in the call form of app.compose.lambdas.ComposeLambda2 (case 7), which holds the
 * Composer: the account hub (AccountSectionContent) for the given theme and state; a tapped account
 * link goes to the callback.
 */
package accountui

import account.AccountState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.account.AccountSectionContent
import com.dorravex.model.theme.account.AccountTheme

object AccountComposables {
    @Suppress("UNCHECKED_CAST")
    fun AccountScreen(theme: AccountTheme, state: AccountState, onAction: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AccountSectionContent(
                modifier = Modifier,
                uiState = state,
                theme = theme,
                messages = emptyList(),
                customer = null,
                onLogin = { onAction(null) },
                onLogout = { onAction(null) },
                onDelete = { onAction(null) },
                onLinkClick = { onAction(it) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
