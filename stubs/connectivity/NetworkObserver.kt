/*
 * Stand-in (Coil network observer, as the decompiled helpers name it): reports whether any network
 * reaches the internet, until shut down.
 */
package connectivity

interface NetworkObserver {
    /** True while some network has internet capability. */
    fun isNetWorkConnected(): Boolean

    /** Stops observing network changes. */
    fun shutdown()
}
