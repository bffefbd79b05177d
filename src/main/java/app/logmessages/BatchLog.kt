/*
 * Produces batch log texts on invoke, choosing by case and reading the held batch's fields only
 * when the string is built. The same Batch object serves deletion, update, write, retry and sync
 * messages.
 */
package app.logmessages

import app.batch.Batch
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// case selects the message; owner is not used.
class BatchLog(owner: Any?, @JvmField val batch: Batch, @JvmField val case: Int) : Function0<String>, Lambda<String>(0) {
    override fun invoke(): String {
        return when (case) {
            0 -> "Core_LocalRepositoryImpl deleteBatch() : Deleting Batch, batch-id: ${batch.id}"
            1 -> "Core_LocalRepositoryImpl updateBatch() : Updating batch, batch-id: ${batch.id}"
            2 -> "Core_LocalRepositoryImpl writeBatch() : Batch-id: ${batch.id}"
            // Case 3 reports retryCount and retryReasons instead of the id. Every case outside 0
            // to 3, including negatives, falls to the syncData text, for example case 7.
            3 -> "Core_ReportsHandler onSyncDataFail() : updating retry count and retry reason for the batch, retry count: ${batch.retryCount}, reasons: ${batch.retryReason}"
            else -> "Core_ReportsHandler syncData() : Syncing batch, batch-id: ${batch.id}"
        }
    }
}
