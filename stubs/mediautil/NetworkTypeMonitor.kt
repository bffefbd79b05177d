/*
 * Stand-in of media3 internals (its network type observer, private in the library): the current
 * network type (media3's C.NETWORK_TYPE_* values) and the listeners told when it changes. The
 * connectivity broadcast reaches onConnectivityAction, which the code that registers the receiver
 * sets; the work runs on executor.
 */
package mediautil

import android.content.Context
import receivers.ConnectivityReceiver
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class NetworkTypeMonitor(val executor: Executor) {

    @Volatile
    var networkType: Int = 0
        private set

    @Volatile
    var onConnectivityAction: ((ConnectivityReceiver, Context) -> Unit)? = null

    private val listeners = CopyOnWriteArrayList<(Int) -> Unit>()

    fun addListener(listener: (Int) -> Unit) {
        listeners.add(listener)
    }

    fun updateNetworkType(type: Int) {
        if (networkType == type) return
        networkType = type
        for (listener in listeners) listener(type)
    }
}
