/*
 * Emits the given PagingData once; LoadBlogPosts builds its single-value flows with it.
 */
package app.blog.ui

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T : Any> FlowCollector<PagingData<T>>.ForwardBlogEvent(pagingData: PagingData<T>) {
    emit(pagingData)
}
