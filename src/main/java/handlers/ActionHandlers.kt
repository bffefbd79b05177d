/*
 * Actions run on the account view model, by kind: 18 logs out, then the signed-out screen follows
 * (as the account screen's logout does).
 */
package handlers

import app.account.AccountViewModel

class ActionHandlers(private val kind: Int) : Function1<AccountViewModel, Unit> {
    override fun invoke(viewModel: AccountViewModel) {
        when (kind) {
            18 -> viewModel.logout(viewModel::showSignedOutScreen)
            else -> throw IllegalArgumentException("ActionHandlers has no kind $kind")
        }
    }
}
