/*
 * Supplies feed posts to Paging for one username and type, fetching each requested page from the
 * repository on the IO dispatcher. Paging only moves forward, because prevKey is always null. Any
 * thrown exception is returned as LoadResult.Error rather than propagated.
 */
package app.instagram.feed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.coroutines2.ShopableInstagramRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

// Pages are numbered from 0; an empty or missing page ends the feed.
class ShopablePagingSource(
    private val shopableInstagramRepository: ShopableInstagramRepository,
    private val username: String,
    private val type: String
) : PagingSource<Int, Any>() {
    /**
     * A refresh always restarts from page 0, whatever the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            withContext(Dispatchers.IO) {
                val key = params.key ?: 0

                val posts = shopableInstagramRepository.fetchPosts(key, username, type)

                // For example, key 2 returning 10 posts gives nextKey 3, while a null result gives
                // an empty page and nextKey null.
                LoadResult.Page(
                    data = posts ?: emptyList(),
                    prevKey = null,
                    nextKey = if (!posts.isNullOrEmpty()) key + 1 else null
                )
            }
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
