/*
 * Stand-in (MoEngage SDK): the process lifecycle observer the controller registers; it keeps
 * GlobalCache.isAppForeground.
 */
package app.privacy

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.GlobalCache

open class ProcessObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) { GlobalCache.isAppForeground = true }
    override fun onStop(owner: LifecycleOwner) { GlobalCache.isAppForeground = false }
}
