/*
 * Fetches blog posts through BlogsApi and keeps them in in-memory caches that reset empties.
 * Single-post fetches unwrap the result and store the post by id, while list fetches are wrapped
 * as flows. observePosts can emit a cached list for the same limit before the fetched one.
 */
package app.blog

import app.api.ext.toFlowWrapper
import app.ui.helpers.ComposeHelpers.Companion.unwrapResult
import app.data.Resettable
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.BlogPostList
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class BlogRepository(
    val blogsApi: BlogsApi,
) : Resettable {
    val postListCache = mutableMapOf<Int, List<BlogPost>>()
    val postByIdCache = mutableMapOf<String, BlogPost>()
    val blogCache = mutableMapOf<String, BlogPost>()

    /** The posts fetched by id or handle, by post id (the blog post screen reads it first). */
    val cache: Map<String, BlogPost> get() = postByIdCache

    /** The post with [articleId], fetched (and cached) through fetchPostById. */
    suspend fun getPostById(articleId: String): BlogPost? = fetchPostById(articleId)

    suspend fun fetchPostByHandle(blogHandle: String, articleHandle: String): BlogPost? {
        return unwrapResult(blogsApi.getBlogPost(blogHandle, articleHandle))?.also {
            // A null id is stored under the empty key, so such posts replace one another. A repeat
            // fetch of the same post overwrites the earlier entry.
            postByIdCache[it.id.orEmpty()] = it
        }
    }

    suspend fun fetchPostById(articleId: String): BlogPost? {
        return unwrapResult(blogsApi.getArticle(articleId))?.also {
            postByIdCache[it.id.orEmpty()] = it
        }
    }

    suspend fun fetchPosts(limit: Int, sortOrder: SortOrder): Flow<List<BlogPost>> {
        // The request runs inside this suspend call, before anything collects the flow. Only its
        // converted result is handed to PostsFlow, together with this repository and the limit.
        return PostsFlow(blogsApi.getBlogPosts(limit, sortOrder).toFlowWrapper(), this, limit)
    }

    /** Emits the cached list for [limit] first, if there is one, before the fetched posts. */
    suspend fun observePosts(limit: Int, sortOrder: SortOrder): Flow<List<BlogPost>> {
        // The cache is keyed by limit only, so a cached list is reused whatever the sortOrder.
        val cached = postListCache[limit]
        if (cached == null) {
            return fetchPosts(limit, sortOrder)
        }
        // fetchPosts has already waited for the request, so the cached list is emitted at
        // collection time after the network call has finished, and the flow then emits the fetched
        // posts.
        return fetchPosts(limit, sortOrder).onStart {
            emit(cached)
        }
    }

    suspend fun fetchPostList(
        blogId: String?,
        tag: String,
        sort: SortOrder,
        cursor: String,
    ): BlogPostList? {
        // Returns null when unwrapResult yields no value, and list results are not cached.
        return unwrapResult(blogsApi.getBlogPostList(blogId, tag, cursor, sort))
    }

    /**
     * Unlike fetchPostList, this does not unwrap the result but converts it with toFlowWrapper,
     * and nothing is cached.
     */
    suspend fun fetchPostListResult(
        blogId: String?,
        tag: String,
        sort: SortOrder,
        cursor: String,
    ) = blogsApi.getBlogPostList(blogId, tag, cursor, sort).toFlowWrapper()

    /**
     * Clears all three caches, which hold all of the repository's state.
     */
    override fun reset() {
        postListCache.clear()
        postByIdCache.clear()
        blogCache.clear()
    }
}
