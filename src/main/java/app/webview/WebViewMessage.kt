/*
 * Pairs a message string with its type, compared and copied by value.
 */
package app.webview

data class WebViewMessage(
  val message: String,
  val type: WebViewMessageType,
) {
  /** The message text, under the name the web view's message handler reads. */
  val body: String get() = message
}
