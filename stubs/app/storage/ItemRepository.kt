/*
 * Stand-in (Usercentrics SDK): the SDK's HTTP requester: get fetches a URL, request sends a body
 * to it; headers are optional.
 */
package app.storage

interface ItemRepository {
    suspend fun get(url: String, headers: Map<String, String>?): ChatLambdaPair

    fun request(url: String, body: String, headers: Map<String, String>?)
}
