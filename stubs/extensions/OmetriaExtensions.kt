/*
 * Stand-in (Ometria SDK): access to the shared Ometria instance.
 */
package extensions

import analytics.Analytics

/** The shared instance, created empty on first use. */
fun Analytics.Companion.createAnalytics(): Analytics = synchronized(this) {
    shared ?: Analytics().also { shared = it }
}

/** The shared instance once it is initialised; throws IllegalStateException before. */
fun Analytics.Companion.requireAnalytics(): Analytics =
    shared?.takeIf { it.isInitialized } ?: throw IllegalStateException("Ometria is not initialized")

/** A received push is reported at once instead of waiting for the next flush. */
fun Analytics.onNotificationReceived() {
    flush()
}
