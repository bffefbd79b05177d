/*
 * Puts the posts a blog post carousel of the product page loaded into the page data, under the
 * carousel's uuid and cut to its number of posts (ItemsSyncer hands it to the page service).
 */
package app.page

import app.productpage.ProductDetailViewModel
import com.dorravex.model.api.blog.BlogPostList
import kotlinx.coroutines.flow.update

class PageLoader(private val owner: ProductDetailViewModel) : suspend (String, Int, Any?) -> Unit {
    override suspend fun invoke(uuid: String, numberOfPosts: Int, response: Any?) {
        val posts = (response as? BlogPostList)?.data?.blogPosts.orEmpty().take(numberOfPosts)
        owner.mutableState.update { state ->
            state.copy(data = state.data.copy(blogPostList = state.data.blogPostList + (uuid to posts)))
        }
    }
}
