/*
 * Stand-in (Zendesk messaging SDK): one of the answers a bot message offers the user, by [id]
 * with its [text].
 */
package responses

data class ResponseOption(val id: String, val text: String)
