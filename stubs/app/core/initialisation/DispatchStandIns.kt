/*
 * Stand-in (MoEngage core, not served): the pieces of the SDK's start-up that DispatchRunnable's
 * kind 0 reaches in its own package: the environment-check log text, the task posted once start-up
 * is done, and the configuration members it reads under the names the decompiled code uses.
 */
package app.core.initialisation

import app.core.SdkInstance
import app.core.config.LogConfig
import moengageconfig.LogSettings
import moengagesdk.MoEngageInitConfig
import sdkinstance.InstanceMeta

/** Log text of the environment check of [sdkInstance]. */
class EnvironmentCheckMessage(@Suppress("UNUSED_PARAMETER") owner: Any?, private val sdkInstance: SdkInstance) : () -> String {
    override fun invoke(): String =
        "Core_EnvironmentHandler setupEnvironment() : current environment: " +
            sdkInstance.initConfig.environmentConfig.environment
}

/** Posted on the main thread once start-up is done: logs that the initialisation listeners are notified. */
class AppOpenTask(private val sdkInstance: SdkInstance, private val handler: InitialisationHandler) : Runnable {
    override fun run() {
        sdkInstance.logger.log(3, null, InitStepLogSupplier(handler, 7))
    }
}

/** The instance's log configuration, read from and written to its log settings. */
var MoEngageInitConfig.logConfig: LogConfig
    get() = LogConfig(logSettings.level, logSettings.isEnabledForReleaseBuild)
    set(value) {
        logSettings = LogSettings(value.level, value.isEnabledForReleaseBuild)
    }

/** A test instance uses the primary (debug) network key, a live one the secondary (release) key. */
val InstanceMeta.usePrimaryKey: Boolean
    get() = isTestEnvironment
