/*
 * Stand-in (Usercentrics SDK, under the name its request coroutine uses): an HTTP response: status,
 * headers and body.
 */
package app.storage

class ChatLambdaPair(val statusCode: Int, val headers: Map<String, String>, val body: String)
