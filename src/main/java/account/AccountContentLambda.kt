/*
 * The account navigation bar's content slot (app.compose.lambdas.ComposeLambda2 case 6): the title row
 * of AccountContent (its theme-first form) for the fragment's login state.
 */
package account

import androidx.compose.runtime.MutableState
import app.account.AccountContent
import app.account.AccountFragment
import app.account.ProfileViewState
import com.dorravex.model.theme.account.AccountTheme

class AccountContentLambda(
    theme: AccountTheme,
    fragment: AccountFragment,
    state: MutableState<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val titleRow = AccountContent(theme, fragment, state as MutableState<ProfileViewState>)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = titleRow.invoke(scope, composer, changed)
}
