/*
 * Stand-in (MoEngage SDK): the job that sends an instance's stored batches.
 */
package app.tasks

import android.content.Context
import app.sdk.ActivityLambda
import app.sdk.ReportsManager

internal class SyncTaskFactory(
    private val reportsManager: ReportsManager,
    private val context: Context,
    private val activity: ActivityLambda?,
) : Runnable {
    override fun run() {
        reportsManager.syncData(context, activity, false)
    }
}
