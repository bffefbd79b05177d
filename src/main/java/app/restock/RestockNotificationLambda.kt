/*
 * What the restock tray does once a restock notification is registered (app.bundle.ComposeLambda2
 * case 10, kind 0): confirms it with the "we'll let you know" notice and closes the tray.
 */
package app.restock

import android.content.Context
import android.widget.Toast
import com.dorravex.android.R
import restock.RestockFragment

class RestockNotificationLambda(
    private val context: Context,
    private val fragment: RestockFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, R.string.managehandling_restock_notifications, Toast.LENGTH_SHORT).show()
        fragment.dismissAllowingStateLoss()
    }
}
