/*
 * A MoEngage data-sync handler (its SDK instance) and the messages the sync task logs (kind 2:
 * sync skipped, the SDK or module being disabled; 3: sync failed). Written from that caller; the
 * message wording is a guess.
 */
package core

import app.core.SdkInstance

interface DataSyncHandler {
    val sdkInstance: SdkInstance
}

class SyncLogMessage(private val handler: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            2 -> "Core_DataSyncHandler syncData() : SDK or module disabled, sync skipped."
            else -> "Core_DataSyncHandler syncData() : "
        }
}
