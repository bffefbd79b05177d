/*
 * The shoppable Instagram feeds (the feed screen and the custom image grid module): pages of an account's
 * posts from the backend, for the Instagram service the config names (instagramConfig.type or the
 * module's instagramService). Every fetched post is kept by its image URL, so the post overlay
 * can find the post that was tapped. The path is this app's choice (README).
 */
package app.coroutines2

import instagrammodel.ShoppableInstagramPost
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ShopableInstagramRepository(retrofit: Retrofit) {

    interface Api {
        @GET("shoppable-instagram/posts")
        suspend fun getPosts(
            @Query("username") username: String,
            @Query("service") service: String,
            @Query("page") page: Int,
        ): List<ShoppableInstagramPost>?
    }

    private val api: Api = retrofit.create(Api::class.java)

    /** The posts fetched so far, by image URL. */
    val posts: MutableMap<String, ShoppableInstagramPost> = ConcurrentHashMap()

    /** Page [page] (from 0) of [username]'s posts on [type]; null when there is none. */
    suspend fun fetchPosts(page: Int, username: String, type: String): List<ShoppableInstagramPost>? {
        val fetched = api.getPosts(username, type, page) ?: return null
        fetched.forEach { post -> post.imageUrl?.let { posts[it] = post } }
        return fetched
    }

    suspend fun fetchPosts(username: String, type: String, page: Int): List<ShoppableInstagramPost>? =
        fetchPosts(page, username, type)

    /**
     * Java-visible form of fetchPosts for the decompiled continuation StateMachineContinuation
     * (arguments in its order, the continuation second): runs fetchPosts on [continuation] and
     * returns its result or COROUTINE_SUSPENDED. It starts the fetch anew; a null username or
     * type is passed as "".
     */
    fun load(page: Int, continuation: Continuation<Any?>, username: String?, type: String?): Any? =
        suspend { fetchPosts(page, username ?: "", type ?: "") }.startCoroutineUninterceptedOrReturn(continuation)
}
