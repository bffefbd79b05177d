/*
 * The LoyaltyLion page's attribute messages (a reward item carrying the loyalty attributes), which
 * the web view's message handler (ComposeDispatchFunction kind 4) hands on: a message adds the item
 * to the basket, an update adds it and goes on to checkout (the loyalty helpers of app.webview).
 */
package loyaltywebview

import app.webview.addLoyaltyItemAndCheckout
import app.webview.addLoyaltyItemToCart

object LoyaltyAttributeMessages {

    fun handleAttributeMessage(body: String, viewModel: LoyaltyWebViewModel) = addLoyaltyItemToCart(body, viewModel)

    fun handleAttributeUpdate(body: String, viewModel: LoyaltyWebViewModel) = addLoyaltyItemAndCheckout(body, viewModel)
}
