/*
 * Stand-in of media3 internals (R8 merged its broadcast receivers into one class; kind picks the
 * role, kind 4 is the network type receiver): target is the object the broadcast is for.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import mediautil.NetworkTypeMonitor

class ConnectivityReceiver(val target: Any, val initialSticky: Boolean, val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val monitor = target as? NetworkTypeMonitor ?: return
        val action = monitor.onConnectivityAction ?: return
        monitor.executor.execute { action(this, context) }
    }
}
