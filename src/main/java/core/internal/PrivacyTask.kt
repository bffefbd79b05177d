/*
 * Runs one of two privacy actions for an SDK instance, chosen only by which constructor built the
 * task. The (handler, context) order sets taskType to 0, which clears the instance's repository
 * data, then drops and clears the state kept by its state handler. The (context, handler) order
 * sets taskType to 1, which writes a preference turning device identifier tracking off, but only
 * when the SDK and storage/API calls are enabled.
 */
package core.internal

import android.content.Context
import app.local.LocalStore
import app.privacy.PrivacyHandler
import app.state.StateMessage
import app.util.isSdkEnabled
import app.util.isStorageAndApiCallEnabled
import org.json.JSONObject

/**
 * Clears the data of an SDK instance or stores that device identifier tracking is disabled,
 * depending on the constructor used.
 * */
class PrivacyTask : Runnable {
    /**
     * Only 0 selects data clearing; every other value goes to the tracking-preference branch of
     * run.
     */
    val taskType: Int
    val handler: PrivacyHandler
    val context: Context
    
    /**
     * Clears the stored data of the handler's SDK instance.
     * */
    constructor(
        handler: PrivacyHandler,
        context: Context,
    ) {
        taskType = 0
        this.handler = handler
        this.context = context
    }
    
    /**
     * Stores that device identifier tracking is disabled.
     * */
    constructor(context: Context, handler: PrivacyHandler) {
        taskType = 1
        this.handler = handler
        this.context = context
    }
    
    override fun run() {
        when (taskType) {
            0 -> {
                val sdkInstance = handler.sdkInstance
                // Any failure while clearing is caught and logged at level 1, so this branch never
                // throws to whoever runs the task; steps finished before the failure stay done.
                try {
                    sdkInstance.logger.log {
                        "Core_ComplianceHelper clearData() : "
                    }
                    AccountRegistry.getRepository(sdkInstance, context).clearData()
                    
                    // Reset the state kept for the instance
                    val stateHandler = AccountRegistry.getStateHandler(sdkInstance, context)
                    // Logging and the state clear use the state handler's own sdkInstance and
                    // context, not the task's, and the in-memory state is nulled before the stored
                    // copy is cleared.
                    val stateInstance = stateHandler.sdkInstance
                    stateInstance.logger.log(message = StateMessage(stateHandler, 18))
                    stateInstance.logger.log(message = StateMessage(stateHandler, 5))
                    stateHandler.state = null
                    AccountRegistry.getRepository(stateInstance, stateHandler.context).clearState()
                } catch (e: Throwable) {
                    sdkInstance.logger.log(1, e) {
                        "Core_ComplianceHelper clearData() : "
                    }
                }
            }
            
            else -> {
                val sdkInstance = handler.sdkInstance
                // Both checks must pass, otherwise nothing is written and only the disabled
                // message is logged.
                if (isSdkEnabled(sdkInstance) && isStorageAndApiCallEnabled(sdkInstance, context)) {
                    val preferences = (AccountRegistry.getRepository(sdkInstance, context)
                        .storage.dataStore as LocalStore).preferences
                    val trackingPreference = JSONObject()
                    trackingPreference.put("isAndroidIdTrackingEnabled", false)
                    // Example: the stored string is {"isAndroidIdTrackingEnabled":false}.
                    preferences.putString("device_identifier_tracking_preference", trackingPreference.toString())
                } else {
                    sdkInstance.logger.log(message = LogMessage.STORAGE_AND_API_DISABLED)
                }
            }
        }
    }
}
