/*
 * The LoyaltyLion web page's view model (app.webview.SessionViewModel: the loyalty cart helpers and
 * the cart repository) under the name the web view's message handler (ComposeDispatchFunction kind 4)
 * reads it by.
 */
package loyaltywebview

typealias LoyaltyWebViewModel = app.webview.SessionViewModel
