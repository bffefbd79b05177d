/*
 * Stand-in (MoEngage SDK): follows the process lifecycle once an application is registered, so the
 * SDK knows whether the app is in the foreground.
 */
package appcallbacks

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

object ApplicationLifecycleManager : DefaultLifecycleObserver {

    @Volatile
    var isAppForeground: Boolean = false
        private set

    private var registered = false

    /** Registers the observer once per process; later calls do nothing. */
    @JvmStatic
    fun registerApplication(application: Application) {
        synchronized(this) {
            if (registered) return
            registered = true
        }
        android.os.Handler(application.mainLooper).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        isAppForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isAppForeground = false
    }
}
