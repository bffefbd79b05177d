/*
 * Turns cached data into stored batches and sends them one at a time. run batches the cached data
 * through BatchHelper, then queues a named task built from this manager, the context and the
 * activity. syncData repeatedly reads the stored batches, adds meta fields, sends each one, and
 * deletes it on success. On failure, handleSyncResult either bumps the retry count or saves a
 * summary and drops the batch. The summary saved under "last_failed_batch_data" is attached as
 * "l_b" to later batches until one of them is sent.
 */
package app.sdk

import android.content.Context
import app.batch.Batch
import app.batch.BatchHelper
import app.core.SdkInstance
import app.core.log.AccountController
import app.sync.SyncRequestParams
import app.sync.SyncResult
import tasks.NamedTask
import app.tasks.SyncTaskFactory
import app.tasks2.BatchResponse
import app.util.RequestUtils
import app.core.GlobalCache
import core.internal.AccountRegistry
import core.internal.BatchMapper
import org.json.JSONArray
import org.json.JSONObject

internal class ReportsManager(
    private val sdkInstance: SdkInstance,
) {

    /**
     * Built from the same SdkInstance and used only by onAppClose to batch cached data.
     */
    private val batchHelper = BatchHelper(sdkInstance)
    /**
     * Monitor for syncData, so that only one send loop runs at a time through this manager.
     */
    private val lock = Any()

    /**
     * Changes the batch's existing "meta" object in place; if "meta" is missing or lastFailedData
     * is not a JSON object string, the error is logged and fields already written stay.
     */
    fun addSessionMeta(
                               batch: Batch,
                               appStatus: String,
                               activityPeriod: ActivityLambda?,
                               lastFailedData: String?
    ) {
        try {
            sdkInstance.logger.log { "Core_ReportsManager addSessionMeta() : " }
            val metaObj = batch.dataPoints.getJSONObject("meta")
            metaObj.put("appState", appStatus)
            activityPeriod?.let {  metaObj.put("t_p", it.timeSpent) }
            val retrayCount = batch.retryCount
            // Retry fields are written only after at least one failure; for example, retryCount 2
            // with retryReason "[500,503]" writes r_c 2 and that string as r_r.
            if (retrayCount > 0) {
                metaObj.put("r_c", retrayCount)
                metaObj.put("r_r", batch.retryReason)
            }
            lastFailedData?.let { metaObj.put("l_b", JSONObject(it)) }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "Core_ReportsManager addSessionMeta() : " }
        }
    }

    /**
     * Batching comes before queuing the task, and each step catches its own errors, so a batching
     * failure still lets the task be queued.
     */
    fun run(context: Context, activityLambda: ActivityLambda?) {

        sdkInstance.logger.log { "Core_ReportsManager run() : " }

        onAppClose(context)

        scheduleSync(context, activityLambda)
    }

    fun onAppClose(context: Context) {
        try {
            sdkInstance.logger.log { "Core_ReportsManager onAppClose() : " }
            // The cache controller comes from the account components for this instance and is
            // handed to batchHelper.batchData.
            val accountController =
                AccountRegistry.getAccountController(sdkInstance, context)
            batchHelper.batchData(
                context,
                accountController.cacheController
            )

        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { "Core_ReportsManager onAppClose() : " }
        }
    }

    /**
     * Reached from syncData only after a failed send; it decides whether the batch is kept for
     * another attempt or dropped.
     */
    fun handleSyncResult(
        syncResult: SyncResult,
        batch: Batch,
        batchCreationResult: BatchResponse,
        accountController: AccountController
    ) {
        sdkInstance.logger.log { "Core_ReportsManager handleSyncResult() : $syncResult" }
        when(syncResult.errorCode){
            // Error code 1000 leaves the batch stored exactly as it was, with no retry count
            // change.
            1000 -> {
                sdkInstance.logger.log { "Core_ReportsManager handleSyncResult() : Nothing to retry." }
                return
            }
            else -> {
                // With a limit of 3, a batch whose count is already 3 is dropped here, while one
                // at 2 is raised to 3 and kept, so its next failure drops it.
                if(batch.retryCount >= sdkInstance.configuration.dataSyncConfig.maxRetryCount){
                    sdkInstance.logger.log { "Core_ReportsManager handleSyncResult() : Max retry limit reached, dropping batch." }

                    val filedBatchStoreData = JSONObject()

                    filedBatchStoreData.put("b_num", batchCreationResult.batchNumber)
                    filedBatchStoreData.put("r_c", batch.retryCount)
                    filedBatchStoreData.put("r_r", batch.retryReason)

                    val data = filedBatchStoreData.toString()
                    val localRepository = accountController.localRepository
                    try {
                        // Overwrites any earlier summary, so only the most recently dropped batch
                        // is reported; a failed write is only logged and the batch is still
                        // deleted.
                        localRepository.preferenceProvider.preferences.putString("last_failed_batch_data", data)
                    } catch (t: Throwable) {
                        localRepository.sdkInstance.logger.log(1, t) { "storeLastFailedBatchData() : " }
                    }

                    accountController.deleteBatch(batch)
                }else{
                    sdkInstance.logger.log { "Core_ReportsManager handleSyncResult() : Sync failed for batch: ${batchCreationResult.batchNumber}" }
                    // The count is raised before the update below, so the stored batch carries the
                    // new count.
                    batch.retryCount++
                    val retryReason = batch.retryReason
                    sdkInstance.logger.log { "Core_ReportsManager handleSyncResult() : Retry reason: $retryReason, error code: ${syncResult.errorCode}" }
                    // only the latest five error codes are kept
                    val retryArray = JSONArray(retryReason).apply {
                        if (this.length() == 5) this.remove(0)
                        this.put(syncResult.errorCode)
                        sdkInstance.logger.log { "Core_ReportsManager handleSyncResult() : Retry reasons: $this" }
                    }
                    batch.retryReason = retryArray.toString()
                    sdkInstance.logger.log { "Core_ReportsManager handleSyncResult() : Updating batch: $batch" }
                    accountController.updateBatch(batch)
                }
            }
        }

        sdkInstance.logger.log { "Core_ReportsManager handleSyncResult() : Completed." }
    }

    /**
     * Returns true only once a read finds no stored batches. Returns false as soon as one batch
     * fails or anything throws.
     */
    fun syncData(context: Context, activityLambda: ActivityLambda?,
                 isImmediateFlushRequired: Boolean
    ): Boolean{
        synchronized(lock) {

            try {

                sdkInstance.logger.log { "Core_ReportsManager syncData() : activity: $activityLambda, immediate flush: $isImmediateFlushRequired" }

                val accountController = AccountRegistry.getAccountController(sdkInstance, context)
                val batchDataBuilder = BatchMapper(sdkInstance)

                // Batches are read again after every full pass, so batches stored during a pass
                // are sent before the method returns true.
                while (true) {
                    val batchDataList = accountController.localRepository.getBatches()
                    val lastDataPointReadId = accountController.localRepository.getBatchCount()

                    if (batchDataList.isEmpty()) {
                        sdkInstance.logger.log { "Core_ReportsManager syncData() : Nothing found to send." }
                        break
                    }

                    batchDataList.forEachIndexed { index, batchDataEntity ->

                        val batch = batchDataBuilder.toBatch(context, batchDataEntity)
                        sdkInstance.logger.log { "Core_ReportsManager syncData() : Syncing batch: $batch" }

                        // The stored count picks the last batch: with a count of 3, index 2 is
                        // last, and a count of -1 marks every batch as last. It is never last
                        // while GlobalCache.isAppForeground is true.
                        val isLastBatch =
                            (lastDataPointReadId == -1L || index.toLong() == lastDataPointReadId - 1) && !GlobalCache.isAppForeground
                        sdkInstance.logger.log { "Core_ReportsManager syncData() : isLastBatch: $isLastBatch, index: $index, batches: ${batchDataList.size}, count: $lastDataPointReadId" }
                        // Read again for each batch, so once a success removes the summary, later
                        // batches in the loop carry no l_b.
                        val lastFailedData = accountController.localRepository.preferenceProvider.preferences.getString("last_failed_batch_data", null)

                        val appState = if (GlobalCache.isAppForeground) {
                            "foreground"
                        } else {
                            "background"
                        }
                        addSessionMeta(
                            batch,
                            appState,
                            activityLambda,
                            lastFailedData
                        )

                        val batchCreationResult =
                            batchDataBuilder.createBatchResult(batch.dataPoints)

                        sdkInstance.logger.log { "Core_ReportsManager syncData() : Batch number: ${batchCreationResult.batchNumber}" }
                        // Plain concatenation of batch id, creation time and device unique id,
                        // with no separator, which is then turned into the request id.
                        val url = batchCreationResult.batchId + batchCreationResult.createdAt + accountController.localRepository.getDeviceIdentifiers().uniqueId
                        val syncResult =
                            accountController.syncBatch(RequestUtils.createRequestId(url), batch.dataPoints, SyncRequestParams(isLastBatch, isImmediateFlushRequired))


                        sdkInstance.logger.log { "Core_ReportsManager syncData() : Sync result: $syncResult" }
                        if (syncResult.isSuccess) {
                            // The saved summary is removed only after a sync that carried it
                            // succeeds.
                            if(lastFailedData != null) {
                                accountController.removeLastFailedBatchData()
                            }
                            accountController.deleteBatch(batch)
                            // Records the time of the latest successful send.
                            accountController.localRepository.preferenceProvider.preferences.putLong("last_event_sync_time", System.currentTimeMillis())
                        } else {
                            handleSyncResult(
                                syncResult,
                                batch,
                                batchCreationResult,
                                accountController
                            )
                            // Stops at the first failure and leaves the remaining batches for a
                            // later call; the failed batch stays stored unless handleSyncResult
                            // dropped it.
                            return false
                        }
                    }

                }
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "Core_ReportsManager syncData() : " }
                return false
            }
        }
        // Reached only through the break when no batches remain.
        return true
    }

    /**
     * Queues the send task and only logs a failure to queue it, so callers such as run never see
     * an exception.
     */
    fun scheduleSync(context: Context, activityLambda: ActivityLambda?) {
        try {
            sdkInstance.logger.log { "Core_ReportsManager scheduleSync() : " }
            sdkInstance.taskHandler.execute(
                NamedTask(
                    "SEND_INTERACTION_DATA", true,
                    SyncTaskFactory(this@ReportsManager, context, activityLambda)
                )
            )
        }catch (t: Throwable) {
           sdkInstance.logger.log(1, t) { "Core_ReportsManager scheduleSync() : " }
        }
    }
}
