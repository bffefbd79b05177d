/*
 * The names the profile screen (ScreenLambda kind 7) reads the account view model by: its state,
 * the signed-in session, the config, an action run on the view model, and a tapped link turned into
 * the state's screen event.
 */
package profile

import app.account.AccountViewModel
import app.account.ProfileViewState
import app.action.SingleUseHolder
import app.config.VennConfig
import app.customer.ShopifyPreferences
import com.dorravex.model.theme.base.LinkConfig
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

val AccountViewModel.state: StateFlow<ProfileViewState> get() = uiState

val AccountViewModel.session: ShopifyPreferences get() = shopifySharedPreferences

val AccountViewModel.vennConfig: VennConfig get() = appConfig

fun ShopifyPreferences.isSignedIn(): Boolean = isLoggedIn()

/** Runs [action] on the view model. */
fun AccountViewModel.handleAction(action: (AccountViewModel) -> Unit) = action(this)

/** Hands [link] to the screen as its next screen event. */
fun AccountViewModel.sendLink(link: LinkConfig) {
    _uiState.update { it.copy(handleScreenEvent = SingleUseHolder(link)) }
}
