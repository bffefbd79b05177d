/*
 * Stand-in (MoEngage SDK): process-wide SDK state: whether the app is in the foreground.
 */
package app.core

object GlobalCache {
    @JvmStatic
    @Volatile
    var isAppForeground: Boolean = false
}
