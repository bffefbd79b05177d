/*
 * Stand-in (MoEngage SDK): one CoreController per SDK instance.
 */
package core

import app.core.SdkInstance
import core.internal.CoreController

object CoreInstanceProvider {

    private val controllers = HashMap<String, CoreController>()

    @JvmStatic
    fun getController(sdkInstance: SdkInstance): CoreController = synchronized(controllers) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreController(sdkInstance) }
    }
}
