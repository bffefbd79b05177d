/*
 * Short notices shown over a context, chosen by kind: kind 4 confirms that a restock notification
 * was registered ("We'll let you know when it's back"; ComposeDispatchFunction kind 2).
 */
package notices

import android.content.Context
import android.widget.Toast
import com.dorravex.android.R

class ContextNoticeLambda(val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> Toast.makeText(context, R.string.managehandling_restock_notifications, Toast.LENGTH_SHORT).show()
            else -> throw IllegalArgumentException("ContextNoticeLambda has no notice of kind $kind")
        }
    }
}
