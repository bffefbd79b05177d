/*
 * Suspends while collecting the basket view model's post-checkout flags, and tells the user with
 * a toast when a checkout succeeded. It returns only when the flow completes, which a state flow
 * never does.
 */
package app.basket2

import android.app.Activity
import android.content.Context

import app.basket.BasketViewModel

import android.widget.Toast
import com.dorravex.android.R

class ShopifyEventCollector(
    val viewModel: BasketViewModel,
    val context: Context,
    val activity: Activity?
) {
    suspend fun collect(){
        viewModel.flagsStateFlow.collect { flags ->
            if (flags.checkoutSuccessful) {
                Toast.makeText(context, R.string.basket_checkout_completed, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
