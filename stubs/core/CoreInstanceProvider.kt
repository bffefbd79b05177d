/*
 * Stand-in (MoEngage SDK): one CoreController and one session (analytics) handler per SDK instance.
 */
package core

import android.content.Context
import app.core.SdkInstance
import core.internal.CoreController
import usersession.AnalyticsHandler

object CoreInstanceProvider {

    private val controllers = HashMap<String, CoreController>()

    @JvmStatic
    fun getController(sdkInstance: SdkInstance): CoreController = synchronized(controllers) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreController(sdkInstance) }
    }

    private val analyticsHandlers = HashMap<String, AnalyticsHandler>()

    /** The instance's session handler, made on first use. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getAnalyticsHandler(sdkInstance: SdkInstance, context: Context): AnalyticsHandler = synchronized(analyticsHandlers) {
        analyticsHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { AnalyticsHandler(sdkInstance) }
    }
}
