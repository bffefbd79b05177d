/*
 * Suspends while collecting the basket view model's checkout events, passing each one to an
 * ActivityEventCollector built with the context and activity. It returns only when the flow
 * completes.
 */
package app.basket2

import android.app.Activity
import android.content.Context

import app.basket.BasketViewModel

import collectors.ActivityEventCollector

class ShopifyEventCollector(
    val viewModel: BasketViewModel,
    val context: Context,
    val activity: Activity
) {
    suspend fun collect(){
        viewModel.checkoutEventsFlow.collect(ActivityEventCollector(14, context, activity))
    }
}
