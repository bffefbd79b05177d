/*
 * The events SessionViewModel sends on its event stream: ActivityLambda when the session starts or
 * a web cart's products begin loading, CartUpdatedEvent once products were added to the cart or the
 * customer was refreshed.
 */
package app.webview

object ActivityLambda

object CartUpdatedEvent
