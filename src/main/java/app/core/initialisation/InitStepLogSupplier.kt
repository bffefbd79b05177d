/*
 * Supplies the log text for each initialisation step, chosen by messageType, as a () -> String so
 * the text is assembled only when invoke() runs.
 */
package app.core.initialisation

import cache.SdkCache
import sdkutils.CoreUtils

class InitStepLogSupplier(
    @JvmField val initialisationHandler: InitialisationHandler,
    @JvmField val messageType: Int,
) : () -> String {

    override fun invoke(): String {
        return when (messageType) {
            0 -> "Core_InitialisationHandler initialiseSdk() : initialisation started"
            // Types 1, 2 and 12 read live values (the SDK version, the main-thread check and
            // SdkCache.platformInfo) at the moment invoke() runs, not when the supplier is
            // created.
            1 -> "Core_InitialisationHandler initialiseSdk() : SDK version : " + CoreUtils.sdkVersion()
            2 -> "Core_InitialisationHandler initialiseSdk(): Is SDK initialised on main thread: " + CoreUtils.isMainThread()
            3 -> "Core_InitialisationHandler initialiseSdk() : "
            4 -> "Core_InitialisationHandler loadConfigurationFromDisk(): "
            5 -> "Core_InitialisationHandler loadConfigurationFromDisk(): "
            6 -> "Core_InitialisationHandler onSdkInitialised(): will notify listeners"
            7 -> "Core_InitialisationHandler onSdkInitialised() : Notifying initialisation listeners"
            // Type 8 is the one InitTaskRunner logs together with a caught throwable. Several
            // other types share this bare-prefix form, and any value above 12 gives the final
            // updatePlatformInfoCache prefix.
            8 -> "Core_InitialisationHandler onSdkInitialised() : "
            9 -> "Core_InitialisationHandler onSdkInitialised() : "
            10 -> "Core_InitialisationHandler syncRemoteConfigIfRequired(): will try to sync config if required"
            11 -> "Core_InitialisationHandler syncRemoteConfigIfRequired(): "
            12 -> "Core_InitialisationHandler updatePlatformInfoCache(): Platform Info Cache Updated, Value: " +
                SdkCache.platformInfo
            else -> "Core_InitialisationHandler updatePlatformInfoCache() : "
        }
    }
}
