/*
 * Turns an add-to-cart result into user feedback: a toast for success or error, a two-button
 * dialog for a conflict, and nothing for idle. All context, configuration and text come through
 * the injected BasketApi.
 */
package app.rules

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.account.DismissDialogListener
import app.base.AddToCartConflict
import app.base.AddToCartError
import app.base.AddToCartIdle
import app.base.AddToCartResult
import app.base.AddToCartSuccess
import com.dorravex.model.config.OverrideStringKey

/**  Handles the result types of adding an item to the cart and displays
 *  a [Toast] or [AlertDialog] to inform the user of the result.

 **/
class CartResultHandler(
    private val commonDialogs: BasketApi,
) {

    /**
     * Handles the outcome of an add-to-cart operation **/
    fun handleCartDbResult(cartDbResult: app.base.AddToCartResult) {
        when (cartDbResult) {
            is AddToCartSuccess -> {
                val context = commonDialogs.context
                // A configured override message takes precedence over the default text
                val message = commonDialogs.configProvider.getInfoConfig().overrideStrings
                    ?.android
                    ?.get(OverrideStringKey.AddToBasketToastMessage)
                    ?: context.getString(2131951658)
                // Toast and AlertDialog both need a thread with a Looper, so this handler must be
                // called from one, normally the main thread.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

            AddToCartIdle -> {
                // No action required
            }

            // Unlike success, the error toast uses a fixed string resource with no override
            // lookup.
            AddToCartError -> Toast.makeText(commonDialogs.context, 2131952268, Toast.LENGTH_SHORT).show()

            is AddToCartConflict -> {
                val context = commonDialogs.context
                // The two buttons pass different arguments to DismissDialogListener, and the built
                // dialog is shown at once with no reference kept.
                AlertDialog.Builder(context)
                    .setTitle(context.getString(2131953600))
                    .setMessage(context.getString(2131953599))
                    .setNegativeButton(2131951790, DismissDialogListener(2))
                    .setPositiveButton(2131953178, DismissDialogListener(3))
                    .show()
            }
        }
    }
}
