/*
 * Bridge (Android): a new, empty surface transaction.
 */
package transactions

import android.view.SurfaceControl

object Transactions {
    @JvmStatic
    fun create(): SurfaceControl.Transaction = SurfaceControl.Transaction()
}
