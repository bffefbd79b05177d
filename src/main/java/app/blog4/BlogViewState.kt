/*
 * Immutable state for the blog screen, whose toString prints under the label ViewState.
 */
package app.blog4

import com.dorravex.model.api.blog.BlogPost as VennBlogPost

internal data class BlogViewState(
    val isLoading: Boolean,
    val blogPosts: List<VennBlogPost>,
) {
    override fun toString(): String = "ViewState(isLoading=$isLoading, blogPosts=$blogPosts)"
}
