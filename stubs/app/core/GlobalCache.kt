/*
 * Stand-in (MoEngage SDK): process-wide SDK state: whether the app is in the foreground, and the
 * push message listeners the app registered, by app id.
 */
package app.core

import pushbase.handlers.PushMessageListener

object GlobalCache {
    @JvmStatic
    @Volatile
    var isAppForeground: Boolean = false

    /** The push message listener registered for each app id. */
    @JvmStatic
    val pushMessageListeners: MutableMap<String, PushMessageListener> = java.util.concurrent.ConcurrentHashMap()
}
