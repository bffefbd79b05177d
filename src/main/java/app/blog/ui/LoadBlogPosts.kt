/*
 * Pages posts ten at a time in the given order; each new PagingData clears isLoading and is
 * published as a flow that emits it once.
 */
package app.blog.ui

import androidx.paging.PagingData
import com.dorravex.model.api.blog.SortOrder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

internal suspend fun BlogViewModel.LoadBlogPosts(postsPath: SortOrder) {
    val cached = blogsRepository.observePosts(10, postsPath)
    cached.collectLatest { pagingData ->
        reduce {
            it.copy(
                isLoading = false,
                blogPostsPaged = flow { ForwardBlogEvent(PagingData.from(pagingData)) },
            )
        }
    }
}
