/*
 * How a WebViewMessage's text is to be read: JSON carries a JSON payload (cart lines, posted page
 * messages), STRING a plain word such as the loyalty SDK's ready signal.
 */
package app.webview

enum class WebViewMessageType {
    JSON,
    STRING,
}
