/*
 * Stand-in (MoEngage SDK, under the name the push handlers use): starts a data sync of an
 * instance at once.
 */
package app.sdk

import android.content.Context
import app.core.SdkInstance

object ProductCellContent {
    @JvmStatic
    fun syncData(context: Context, sdkInstance: SdkInstance, trigger: ActivityLambda) {
        ReportsManager(sdkInstance).syncData(context, trigger, true)
    }
}
