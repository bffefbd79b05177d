/*
 * What the wallet helper (AppHelper role 28) does once the Pay API reports its availability: when
 * wallet passes can be saved, the pass at [walletUrl] is downloaded and handed to the wallet.
 */
package wallet

import android.app.Activity
import app.core2.AppHelper
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class WalletSaveHandler(
    private val walletUrl: String,
    private val helper: AppHelper,
    private val activity: Activity,
    private val requestCode: Int,
) : OnSuccessListener<Int> {
    override fun onSuccess(status: Int) {
        if (status != AVAILABLE) {
            Timber.w("Wallet passes can't be saved on this device (status $status)")
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            helper.downloadPass(walletUrl)
            helper.openPass(activity)
        }
    }

    private companion object {
        /** The Pay API's status for a device that can save passes. */
        const val AVAILABLE = 0
    }
}
