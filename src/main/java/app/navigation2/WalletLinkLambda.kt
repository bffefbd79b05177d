/*
 * Starts a pay API availability check and attaches success and failure listeners that carry the
 * link payload. A config without a payload returns before anything starts. Only the listeners are
 * registered here, so every result arrives later through those callbacks.
 */
package app.navigation2

import wallet.WalletSaveHandler as BasketLambda
import failures.WalletFailureHandler as FailureListener
import com.google.android.gms.pay.PayClient as PayApiClient
import com.dorravex.model.theme.base.LinkConfig

fun walletLink(config: LinkConfig, router: LinkHandler) {
    val entityId = config.payload ?: return
    val util = router.walletPassUtil
    val activity = router.activity
    val apiClient = util.first as PayApiClient
    val availabilityTask = apiClient.getPayApiAvailabilityStatus(2)
    val callback =
        BasketLambda(entityId, util, activity, 8000)
    availabilityTask
        .addOnSuccessListener(callback)
        .addOnFailureListener(
            FailureListener(
                21,
                util,
                entityId,
            ),
        )
}
