/*
 * Bridge (media3 / Android): the callback run once the surface is in the sync group (a Runnable)
 * and the transaction applied on the next draw of the root surface control.
 */
package surfaces

import android.view.AttachedSurfaceControl
import android.view.SurfaceControl

typealias SurfaceTask = Runnable

object SurfaceTransactions {
    @JvmStatic
    fun apply(root: AttachedSurfaceControl, transaction: SurfaceControl.Transaction) {
        root.applyTransactionOnDraw(transaction)
    }
}
