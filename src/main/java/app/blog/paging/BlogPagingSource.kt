/*
 * Pages the posts of one blog category (or every post, with an empty category and tag) for the
 * blog screen. The key is the cursor the backend pages by: the first page has none, each next page
 * starts after the last post of the previous one, and a page shorter than asked for is the last.
 */
package app.blog.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.blog.BlogRepository
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder

class BlogPagingSource(
    private val blogsRepository: BlogRepository,
    private val categoryId: String?,
    private val tag: String,
    private val sortOrder: SortOrder,
) : PagingSource<String, BlogPost>() {

    override fun getRefreshKey(state: PagingState<String, BlogPost>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, BlogPost> {
        return try {
            val cursor = params.key.orEmpty()
            val posts = blogsRepository.fetchPostList(categoryId?.ifEmpty { null }, tag, sortOrder, cursor)
                ?.data?.blogPosts.orEmpty()
            LoadResult.Page(
                data = posts,
                prevKey = null,
                nextKey = if (posts.size < params.loadSize) null else posts.last().id,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
