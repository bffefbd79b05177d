/*
 * Stand-in (MoEngage core, not served): the SDK's process-wide runtime state (the app meta read at
 * start) and its main-thread handler.
 */
package runtime

import android.os.Handler
import android.os.Looper
import device.AppMeta

object RuntimeState {
    @JvmStatic
    val instance: RuntimeState
        get() = this

    @JvmStatic
    @Volatile
    var appMeta: AppMeta? = null
}

object MainThread {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
}
