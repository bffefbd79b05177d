/*
 * Stand-in (MoEngage and Ometria SDKs): the SDK helper functions the app's start code calls: the
 * debuggable check and access to the shared Ometria instance.
 */
package sdkhelpers

import analytics.Analytics
import android.content.Context
import android.content.pm.ApplicationInfo
import extensions.createAnalytics
import ometrialogging.OmetriaLogger

object SdkHelpers {

    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The shared Ometria instance, created empty on first use. */
    @JvmStatic
    fun ometriaInstance(): Analytics = Analytics.createAnalytics()

    /**
     * Called before an initialised Ometria instance is set up again: the events it still holds
     * are sent first, so replacing its repository loses none.
     */
    @JvmStatic
    fun handleReinitialisation() {
        OmetriaLogger.error("Ometria", "Ometria is already initialised; initialising it again", null)
        ometriaInstance().flush()
    }
}
