/*
 * The account screen's top bar and body as pooled lambdas (ComposeLambda kind 5's scaffold): the top
 * bar is the row AccountFragment draws itself (its link handler, then the title row of
 * AccountContent), the body is AccountContent's account section inside the scaffold's padding. A
 * missing theme is the theme's defaults.
 */
package app.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.account.AccountContent
import app.account.AccountFragment
import app.account.AccountLinkHandler
import app.account.ProfileViewState
import app.concierge.composeInto
import com.dorravex.model.theme.account.AccountTheme

/** The top bar: the fragment's link handler and the account title row. */
class AccountContentLambda(
    val theme: AccountTheme?,
    val fragment: AccountFragment,
    val state: MutableState<*>,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        composeInto(composer, changed) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                AccountLinkHandler(fragment, 1).invoke(this, currentComposer, 0)
                AccountContent(theme ?: AccountTheme(), fragment, state as MutableState<ProfileViewState>)
                    .invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The body: AccountContent's account section, called with the scaffold's padding. */
class AccountBodyLambda(
    val fragment: AccountFragment,
    val theme: AccountTheme?,
    val state: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? =
        AccountContent(fragment, theme ?: AccountTheme(), state as MutableState<ProfileViewState>)
            .invoke(padding, composer, changed)
}
