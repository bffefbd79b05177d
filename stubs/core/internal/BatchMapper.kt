/*
 * Stand-in (MoEngage SDK): maps stored batch rows to batches and numbers them for sending.
 */
package core.internal

import android.content.Context
import app.batch.Batch
import app.core.SdkInstance
import app.core.log.LocalRepository
import app.tasks2.BatchResponse
import org.json.JSONObject
import java.util.UUID

class BatchMapper(private val sdkInstance: SdkInstance) {

    private var batchNumber = 0L

    fun toBatch(context: Context, entity: LocalRepository.BatchEntity): Batch =
        Batch(entity.id, entity.payload, entity.retryCount, entity.retryReason)

    fun createBatchResult(dataPoints: JSONObject): BatchResponse {
        batchNumber++
        val batchId = UUID.randomUUID().toString()
        val createdAt = System.currentTimeMillis().toString()
        dataPoints.optJSONObject("meta")?.put("bid", batchId)?.put("request_time", createdAt)
        return BatchResponse(batchNumber, batchId, createdAt)
    }
}
