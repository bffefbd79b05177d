/*
 * Stand-in (MoEngage SDK): process-wide facts the SDK caches, such as the platform info.
 */
package cache

object SdkCache {
    @JvmStatic
    @Volatile
    var platformInfo: String? = null

    /** Initialisation listeners waiting on an app id, by app id. */
    @JvmStatic
    val initListeners: MutableMap<String, MutableList<Any>> = java.util.concurrent.ConcurrentHashMap()
}
