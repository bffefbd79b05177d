/*
 * The network callback of the connectivity helper (AppHelper role 15): each network gained or lost
 * is passed to AppHelper.onConnectivityChanged. [kind] is kept as the helper passes it.
 */
package netcallback

import android.net.ConnectivityManager
import android.net.Network
import app.core2.AppHelper

class ConnectivityCallback(private val helper: AppHelper, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        AppHelper.onConnectivityChanged(helper, network, true)
    }

    override fun onLost(network: Network) {
        AppHelper.onConnectivityChanged(helper, network, false)
    }
}
