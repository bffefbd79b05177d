/*
 * Builds log text for InitialisationHandler as a () -> String. Type 0 reports a rejected instance
 * with its app id, and any other type serialises initConfig to JSON through SdkConfiguration's
 * serializer.
 */
package app.core.initialisation

import app.core.SdkInstance
import logger.LogFormatter
import moengagesdk.MoEngageInitConfig

class InitLogMessageSupplier(
    @JvmField val initialisationHandler: InitialisationHandler,
    @JvmField val sdkInstance: SdkInstance,
    @JvmField val messageType: Int,
) : () -> String {

    override fun invoke(): String {
        return when (messageType) {
            0 -> "Core_InitialisationHandler initialiseSdk() : Max instance count reached, rejecting instance. App-id: " +
                sdkInstance.instanceMeta.appId
            else -> "Core_InitialisationHandler initialiseSdk() : InitConfig: " +
                LogFormatter.toJson(MoEngageInitConfig.serializer(), sdkInstance.initConfig)
        }
    }
}
