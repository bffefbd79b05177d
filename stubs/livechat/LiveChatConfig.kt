/*
 * Stand-in (LiveChat in-app chat SDK, no registry serves it): the chat window's configuration,
 * the LiveChat licence and the custom parameters passed to the chat.
 */
package livechat

class LiveChatConfig(val licence: String, val parameters: Map<String, String>) {
    /** The LiveChat page of this licence, with the parameters as query values. */
    fun chatUrl(): String {
        val query = parameters.entries.joinToString("") { (key, value) ->
            "&" + java.net.URLEncoder.encode(key, "UTF-8") + "=" + java.net.URLEncoder.encode(value, "UTF-8")
        }
        return "https://secure.livechatinc.com/licence/$licence/v2/open_chat.cgi?$query".replace("?&", "?")
    }
}
