/*
 * The names app.bundle.BundleContentLambda reads its captured values by: the basket/wishlist
 * screen state's tab, the basket view model's config (kind 4) and the blog category screen's paged
 * post list (kind 5: PagedBlogPostList, in the composer form).
 */
package app.bundle

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.basket5.BasketTab
import app.basket5.BasketWishlistViewModel
import app.blog.ui.BlogCategoryFragment
import app.concierge.composeInto
import app.config.VennConfig
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.blog.BlogTheme

/** The tab the basket/wishlist screen shows (null before one is chosen). */
val app.basket5.ViewState.tab: BasketTab? get() = selectedTab

/** The basket/wishlist view model's config. */
val BasketWishlistViewModel.appConfig: VennConfig get() = vennConfig

/** The category's paged posts (empty message, refresh indicator, rows), as the fragment draws them. */
@Suppress("UNCHECKED_CAST")
fun BlogCategoryFragment.CategoryContent(
    isLoading: Boolean,
    posts: LazyPagingItems<*>,
    theme: BlogTheme,
    composer: Composer,
    changed: Int,
) = composeInto(composer, changed) { PagedBlogPostList(isLoading, posts as LazyPagingItems<BlogPost>, theme) }
