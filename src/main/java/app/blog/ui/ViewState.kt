/*
 * Holds the immutable state the blog screen renders: a non-null blogPostsPaged selects the paged
 * list over blogPosts, and reducers replace it through copy.
 */
package app.blog.ui

import androidx.paging.PagingData
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.api.blog.SortOrder
import com.dorravex.model.config.BlogCategoryTags
import kotlinx.coroutines.flow.Flow

data class BlogViewState(
    val isLoading: Boolean,
    val blogTitle: String,
    val blogPosts: List<BlogPost>,
    val blogPostsPaged: Flow<PagingData<BlogPost>>?,
    val blogCategories: List<BlogCategoryTags>,
    val selectedBlogCategory: BlogCategoryTags?,
    val selectedSortOrder: SortOrder,
    val basketItemCount: Int = 0,
) {
    /** The title, the post list and its paged form under the names the blog composables read. */
    val title: String get() = blogTitle
    val posts: List<BlogPost> get() = blogPosts
    val pagingFlow: Flow<PagingData<BlogPost>>? get() = blogPostsPaged
}
