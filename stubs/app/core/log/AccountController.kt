/*
 * Stand-in (MoEngage SDK): an instance's data sync. There is no MoEngage server here, so a synced
 * batch is accepted and kept in syncedBatches.
 */
package app.core.log

import android.content.Context
import app.batch.Batch
import app.core.SdkInstance
import app.sync.SyncRequestParams
import app.sync.SyncResult
import core.internal.AccountRegistry
import org.json.JSONObject

class AccountController(val sdkInstance: SdkInstance, context: Context) {

    val localRepository: LocalRepository =
        LocalRepository(sdkInstance, AccountRegistry.getRepository(sdkInstance, context).storage.dataStore)

    /** The controller that batches cached data: this one. */
    val cacheController: AccountController get() = this

    val syncedBatches: MutableList<Pair<String, JSONObject>> = mutableListOf()

    fun syncBatch(requestId: String, dataPoints: JSONObject, params: SyncRequestParams): SyncResult {
        if (!sdkInstance.remoteConfig.isAppEnabled) return SyncResult(false, 1000)
        syncedBatches.add(requestId to dataPoints)
        return SyncResult(true, 200)
    }

    fun deleteBatch(batch: Batch) {
        localRepository.deleteBatch(batch.id)
    }

    fun updateBatch(batch: Batch) {
        localRepository.updateBatch(batch.id, batch.retryCount, batch.retryReason)
    }

    fun removeLastFailedBatchData() {
        localRepository.preferenceProvider.preferences.removeValue("last_failed_batch_data")
    }
}
