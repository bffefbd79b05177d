/*
 * The events SessionViewModel sends on its event stream: ActivityLambda when the session starts or
 * a web cart's products begin loading, CartUpdatedEvent once products were added to the cart or the
 * customer was refreshed. The web view screen reads them as WebViewEvent.Idle and
 * WebViewEvent.Close (the screen closes), the same objects.
 */
package app.webview

sealed interface WebViewEvent {
    companion object {
        val Idle: WebViewEvent get() = ActivityLambda
        val Close: WebViewEvent get() = CartUpdatedEvent
    }
}

object ActivityLambda : WebViewEvent

object CartUpdatedEvent : WebViewEvent
