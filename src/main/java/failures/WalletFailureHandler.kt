/*
 * Logs a failed Pay API availability check of the wallet helper (AppHelper role 28); no pass is
 * saved. [kind] is kept as the helper passes it.
 */
package failures

import app.core2.AppHelper
import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

class WalletFailureHandler(private val kind: Int, private val helper: AppHelper, private val walletUrl: String) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.e(exception, "Pay API availability check failed; wallet pass not saved")
    }
}
