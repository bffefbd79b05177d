/*
 * The account screen's (ScreenLambda kind 22) two account deletion taps: kind 0 asks to delete the
 * account (the screen then asks for confirmation), kind 1 confirms it: the account is deleted and
 * the screen closes.
 */
package account

import app.account.AccountFragment
import app.bundle.hasConfirmedDelete
import app.bundle.hasRequestedIntentToRemove

class AccountActions(private val fragment: AccountFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.hasRequestedIntentToRemove.value = true
            1 -> fragment.viewModel.deleteAccount {
                fragment.hasConfirmedDelete.value = true
                fragment.router.goBack()
            }
        }
    }
}
