/*
 * Stand-in (MoEngage SDK): the job that initialises an SDK instance once it is registered. No
 * MoEngage server or storage is here, so initialising means applying the configured log settings
 * to the instance.
 */
package moengagesdk

import android.content.Context
import app.core.SdkInstance
import app.core.config.LogConfig
import app.core.initialisation.InitialisationHandler

class InitialisationRunnable(
    private val sdkInstance: SdkInstance,
    private val context: Context,
    private val handler: InitialisationHandler,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val logSettings = sdkInstance.initConfig.logSettings
        sdkInstance.configuration.logConfig = LogConfig(logSettings.level, logSettings.isEnabledForReleaseBuild)
        sdkInstance.logger.logLevel = logSettings.level
        sdkInstance.logger.log(3) { "Initialised instance ${sdkInstance.instanceMeta.instanceId}" }
    }
}
