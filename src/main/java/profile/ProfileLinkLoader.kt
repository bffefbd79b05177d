/*
 * Loads the signed-in customer's subscription portal URL for the profile screen and hands the
 * result to its callback (the account view model's PortalUrlLambda). The third constructor slot is
 * the continuation slot of the compiled lambda, unused here.
 */
package profile

import app.account.AccountViewModel
import app.account.PortalUrlLambda
import kotlinx.coroutines.CoroutineScope

class ProfileLinkLoader(
    private val viewModel: AccountViewModel,
    private val callback: (Boolean, String?, Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PortalUrlLambda(viewModel, callback)()
    }
}
