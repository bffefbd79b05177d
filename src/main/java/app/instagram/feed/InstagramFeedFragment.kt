/*
 * Hosts the Instagram feed screen: it reads the username and type arguments, asks the view model
 * to start paging in onCreate, and draws everything through a Compose view. ContentRenderer(1)
 * collects the view model state and calls back into FeedContent. FeedContent picks between an
 * empty message, a loading indicator and the posts grid from the paging load states. The injected
 * config, router and button linker are read during composition, so injection must finish before
 * the view is built.
 */
package app.instagram.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.media3.datasource.cache.Cache
import app.compose.grid.PostsGrid
import labels.LabelWithDefaults as VennLabel
import linking.ButtonLinker
import app.config.VennConfig
import app.feed.items.postItems
import app.links.AppNavigator
import app.navigation2.AppRouter
import app.theme.ThemeLocals.LocalThemeConfig
import app.loading.LoadingView as s
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen showing a shoppable Instagram feed in a paged grid.
 */
@AndroidEntryPoint
class InstagramFeedFragment : InstagramFeedBaseFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var buttonLinker: ButtonLinker

    @Inject
    lateinit var cartState: Cache

    override fun isFullScreen(): Boolean = true

    override fun getTrackingName(): String = "instagram_feed"

    val viewModel: InstagramFeedViewModel by viewModels()

    /**
     * A missing argument becomes an empty string, but requireArguments throws if the fragment has
     * no bundle at all.
     * The keys are those the shoppableInstagramFeed link (LinkHandler) puts them under.
     */
    private val username: String by lazy {
        requireArguments().getString("BUNDLE_USERNAME").orEmpty()
    }
    private val feedType: String by lazy {
        requireArguments().getString("BUNDLE_TYPE").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on every onCreate, recreation included. Each call builds a new paging source
        // and starts another collection in the view model.
        viewModel.loadPosts(username, feedType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ContentRenderer(1, this@InstagramFeedFragment).Content()
            }
        }
    }

    @Composable
    fun FeedContent(isLoading: Boolean, posts: LazyPagingItems<Any>?) {
        // Remembered, so scroll position survives recomposition.
        val gridState = rememberLazyGridState()
        Box(modifier = Modifier.fillMaxSize()) {
            // Empty message once the feed has been fully loaded without any posts.
            if (posts != null &&
                posts.loadState.append is LoadState.NotLoading &&
                posts.loadState.append.endOfPaginationReached
            ) {
                // isLoading stops the message from showing before the view model's first publish.
                // For example, a finished append with itemCount 0 and isLoading false shows the
                // text.
                if (posts.itemCount == 0 && !isLoading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        VennLabel(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(2131953437),
                            theme = LabelTheme(
                                textAlignment = LabelAlignment.Center,
                                textStyle = VennTextStyle("bold", 14)
                            )
                        )
                    }
                }
            }
            // While refreshing with no items, the grid check below is false, so this indicator
            // stands alone in the Box.
            if (posts?.loadState?.refresh is LoadState.Loading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    s(LocalThemeConfig.current, null)
                }
            }
            // A null posts still builds the grid, so postItems gets null before the first page set
            // arrives. Zero items skips the grid, leaving the message or indicator visible.
            if (posts == null || posts.itemCount != 0) {
                PostsGrid(modifier = Modifier.fillMaxWidth(), state = gridState) {
                    postItems(posts, this@InstagramFeedFragment)
                }
            }
        }
    }

    /** FeedContent under the name AccountThemeContent's kind 2 (Java) calls it by. */
    @Composable
    fun renderContent(isLoading: Boolean, posts: LazyPagingItems<Any>?) = FeedContent(isLoading, posts)

    /**
     * Exposes the injected router as the AppNavigator that ProductClickHandler uses.
     */
    fun navigator(): AppNavigator = router

}
