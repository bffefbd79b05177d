/*
 * Stand-in (Usercentrics SDK): the SDK's HTTP requester: get fetches a URL, request sends a body
 * to it; headers are optional.
 */
package app.storage

interface ItemRepository {
    suspend fun get(url: String, headers: Map<String, String>?): ChatLambdaPair

    fun request(url: String, body: String, headers: Map<String, String>?)

    /** The stored item under key (app.storage.LoadItemCoroutine's body returns it as is). */
    fun loadItem(key: String): Any?

    /** Stores data as an item of dataType under key (app.storage.SaveItemCoroutine). */
    fun saveItem(key: String, dataType: String, data: Map<String, Any?>): Any?
}
