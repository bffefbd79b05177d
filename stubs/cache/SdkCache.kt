/*
 * Stand-in (MoEngage SDK): process-wide facts the SDK caches, such as the platform info.
 */
package cache

object SdkCache {
    @JvmStatic
    @Volatile
    var platformInfo: String? = null
}
