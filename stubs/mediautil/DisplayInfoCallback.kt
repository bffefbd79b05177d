/*
 * Stand-in of media3 internals (the telephony display-info callback of its network type observer,
 * API 31+): a 5G non-standalone override gives NETWORK_TYPE_5G_NSA (10), anything else 4G (5).
 */
package mediautil

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi

@RequiresApi(31)
class DisplayInfoCallback(val monitor: NetworkTypeMonitor) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {

    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        val overrideType = telephonyDisplayInfo.overrideNetworkType
        val isFiveGNsa = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA ||
            overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED ||
            overrideType == 4
        monitor.updateNetworkType(if (isFiveGNsa) 10 else 5)
    }
}
