/*
 * Starts a pay API availability check and attaches success and failure listeners that carry the
 * link payload. A config without a payload returns before anything starts. Only the listeners are
 * registered here, so every result arrives later through those callbacks.
 */
package app.navigation2

import app.compose2.BasketLambda
import app.failure.FailureListener
import app.parcel.PayApiClient
import com.dorravex.model.theme.base.LinkConfig
import com.dordavel.channel.plugin.android.util.e_2

fun walletLink(config: LinkConfig, router: LinkHandler) {
    val entityId = config.payload ?: return
    val util = router.walletPassUtil
    val activity = router.activity
    val apiClient = util.getPrimary() as PayApiClient
    val availabilityTask = apiClient.getPayApiAvailabilityStatus(2)
    val callback =
        BasketLambda(entityId, util, activity, 8000)
    availabilityTask
        .addOnSuccessListener(e_2(callback, 11))
        .addOnFailureListener(
            FailureListener(
                21,
                util,
                entityId,
            ),
        )
}
