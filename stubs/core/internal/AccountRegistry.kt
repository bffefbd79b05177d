/*
 * Stand-in (MoEngage SDK): the per-instance repository and state handler, made once per instance.
 */
package core.internal

import android.content.Context
import app.core.SdkInstance

object AccountRegistry {

    private val repositories = HashMap<String, CoreRepository>()
    private val stateHandlers = HashMap<String, StateHandler>()

    @JvmStatic
    fun getRepository(sdkInstance: SdkInstance, context: Context): CoreRepository = synchronized(repositories) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreRepository(sdkInstance, context.applicationContext) }
    }

    private val accountControllers = HashMap<String, app.core.log.AccountController>()

    @JvmStatic
    fun getAccountController(sdkInstance: SdkInstance, context: Context): app.core.log.AccountController =
        synchronized(accountControllers) {
            accountControllers.getOrPut(sdkInstance.instanceMeta.instanceId) {
                app.core.log.AccountController(sdkInstance, context.applicationContext)
            }
        }

    /** The instance's CoreController, the same one CoreInstanceProvider hands out. */
    @JvmStatic
    fun getController(sdkInstance: SdkInstance): CoreController = core.CoreInstanceProvider.getController(sdkInstance)

    @JvmStatic
    fun getStateHandler(sdkInstance: SdkInstance, context: Context): StateHandler = synchronized(stateHandlers) {
        stateHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { StateHandler(sdkInstance, context.applicationContext) }
    }
}
