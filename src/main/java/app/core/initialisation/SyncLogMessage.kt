/*
 * Produces one of two sync or environment log messages for an SdkInstance, chosen by constructor,
 * and reads the instance's id or current environment each time it is invoked.
 */
package app.core.initialisation

import app.core.SdkInstance
import remoteconfig.CoreHandler

internal class SyncLogMessage private constructor(
    val kind:Int,
    val instance: SdkInstance
)  : Function0<String, > {

    constructor(instance: SdkInstance) : this(1, instance)

    /**
     * Passing a CoreHandler selects kind 0, which gives the current-environment message.
     */
    constructor(handler: CoreHandler, instance: SdkInstance) : this(0, instance)

    override fun invoke(): String {
        return when (kind) {
          1  -> "Core_ReportsManager syncDataForAllInstances() : Triggering sync for instance: ${instance.instanceMeta.instanceId}"
          else  -> "Core_EnvironmentHandler setupEnvironment() : Current Environment: ${instance.initConfig.environmentConfig.environment}"
        }
    }
}
