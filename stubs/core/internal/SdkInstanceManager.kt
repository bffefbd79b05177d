/*
 * Stand-in (MoEngage SDK): the SDK instances by app id; the first one added is the default.
 * At most five instances are kept.
 */
package core.internal

import app.core.SdkInstance

object SdkInstanceManager {

    private const val MAX_INSTANCES = 5

    @JvmStatic
    val instances: MutableMap<String, SdkInstance> = java.util.concurrent.ConcurrentHashMap()

    @JvmStatic
    @Volatile
    var defaultInstance: SdkInstance? = null
        private set

    @JvmStatic
    fun addInstance(sdkInstance: SdkInstance): Boolean = synchronized(this) {
        if (instances.size >= MAX_INSTANCES && sdkInstance.instanceMeta.instanceId !in instances) return false
        instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
        if (defaultInstance == null) defaultInstance = sdkInstance
        true
    }

    /** The default instance, under the name app code reads it by. */
    @JvmStatic
    val instance: SdkInstance? get() = defaultInstance

    @JvmStatic
    fun getInstanceForAppId(appId: String): SdkInstance? = instances[appId]
}
