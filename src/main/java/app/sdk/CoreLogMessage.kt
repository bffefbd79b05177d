/*
 * Holds fixed log messages as no-argument functions returning strings, the same shape as the
 * message lambdas passed to the logger in ReportsManager. Each text begins with the component and
 * method it describes, covering sync, retry, periodic flush and batch-building steps. Some pairs
 * hold identical text under different names.
 */
package app.sdk

/**
 * A single shared object, so every caller reads the same function values.
 */
object CoreLogMessage {

    val runLog: () -> String = { "Core_ReportsManager run() : Initiating background for all instances" }

    val backgroundSyncLog: () -> String = { "Core_ReportsManager backgroundSync() : " }

    /**
     * Its type is inferred rather than declared, but it is the same () -> String type as the
     * declared entries.
     */
    val backgroundSyncCompletedLog = { "Core_ReportsManager backgroundSync() : Background Sync Job Completed" }

    val syncDataLog = { "Core_ReportsManager syncData() : "}

    val syncDataAsyncLog = { "Core_ReportsManager syncDataAsync() : " }

    val syncDataForAllInstancesLog = { "Core_ReportsManager syncDataForAllInstances() : " }

    val batchAndSyncLog: () -> String = { "Core_ReportsManager batchAndSyncDataAsync() : " }

    val batchDataLog: () -> String = { "Core_ReportsManager batchData() : " }

    val appCloseLog: () -> String = { "Core_ReportsManager onAppClose() : " }

    /**
     * Same text as appCloseLog.
     */
    val appCloseDetailLog: () -> String = { "Core_ReportsManager onAppClose() : " }

    val appOpenLog: () -> String = { "Core_ReportsManager onAppOpen() : " }

    val periodicFlushLog: () -> String = { "Core_ReportsManager schedulePeriodicFlushIfRequired() : " }

    /**
     * Same text as periodicFlushLog, and also the same as periodicFlushSkipLog below.
     */
    val periodicFlushDetailLog: () -> String = { "Core_ReportsManager schedulePeriodicFlushIfRequired() : " }

    val periodicFlushSyncLog: () -> String = { "Core_ReportsManager schedulePeriodicFlushIfRequired() : Will sync data." }

    val periodicFlushSkipLog: () -> String = { "Core_ReportsManager schedulePeriodicFlushIfRequired() : " }

    val retryLog: () -> String = { "Core_ReportsManager scheduleRetry() : Will schedule retry if required." }

    val firstRetryLog: () -> String = { "Core_ReportsManager scheduleRetry() : Scheduling 1st attempt retry" }

    val secondRetryLog: () -> String = { "Core_ReportsManager scheduleRetry() : Scheduling 2nd attempt retry" }

    /**
     * Listed among the retry messages but tagged with backgroundSync.
     */
    val maxRetryLog: () -> String = { "Core_ReportsManager backgroundSync() : Max retry exceeded. stopping" }

    val shutDownPeriodicFlushLog: () -> String = { "Core_ReportsManager shutDownPeriodicFlush() : " }

    val shutDownSchedulerLog: () -> String = { "Core_ReportsManager shutDownPeriodicFlush() : Shutting down scheduler." }

    val appendSessionInfoLog: () -> String = { "Core_BatchHelper appendSessionInfo() : Appending Session Info to meta." }

    val batchToJsonLog: () -> String = { "Core_BatchHelper batchToJson() : Mapping batch to JSON" }

    val validBatchSizeLog: () -> String = { "Core_BatchHelper getBatchData() : valid batch size" }

    val batchSizeLimitExceededLog: () -> String = { "Core_BatchHelper getBatchData() : single batch size limit exceeded, adding to drop list" }

    val dropLastDataPointsLog: () -> String = { "Core_BatchHelper getBatchData() : dropping last data points from current batch" }

    val integratedModuleMetaLog: () -> String = { "Core_BatchHelper getIntegratedModuleMeta(): " }

    val metaJsonLog: () -> String = { "Core_BatchHelper metaJson() : Building meta JSON." }

    /**
     * The last entries carry BatchUpdater tags rather than ReportsManager or BatchHelper tags.
     */
    val savedBatchMetaLog: () -> String = { "Core_BatchUpdater savedBatchMeta() : " }

    val batchAlreadyUpdatedLog: () -> String = { "Core_BatchUpdater updateBatchIfRequired() : Batch already updated." }

}
