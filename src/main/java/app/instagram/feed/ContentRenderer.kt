/*
 * Renders the feed screen in Compose, and the constructor's kind picks what is drawn. Kind 1
 * collects the view model's state and turns its paged flow into lazy items. Inside j, given the
 * injected config, it stacks a kind-0 renderer above the fragment's FeedContent.
 */
package app.instagram.feed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.res.stringResource
import app.compose.screens.navigationBarLayout
import app.compose.theme.ConfigTheme
import com.dorravex.android.R
import labels.LabelWithDefaults
import com.dorravex.model.theme.navbar.NavigationBarTheme

// Screen content: (0) the navigation bar, (1) the themed feed with its paged posts.
class ContentRenderer(private val kind: Int, private val host: InstagramFeedFragment) {
    @Composable
    fun Content() {
        // Any kind other than 0 takes the feed branch.
        when (kind) {
            0 -> navigationBarLayout(
                theme = NavigationBarTheme(),
                actions = host.buttonLinker,
                mainContent = { LabelWithDefaults(text = stringResource(R.string.instagram_feed_title), theme = null) },
            )
            else -> {
                val state = host.viewModel.pagingDataFlow.collectAsState()
                // This stays null until the view model publishes its first flow, and FeedContent
                // still builds the grid with null.
                val posts = state.value.blogPostsPaged?.collectAsLazyPagingItems()
                ConfigTheme(host.vennConfig) {
                    Column {
                        // A new kind-0 renderer is nested here, so the navigation bar always sits
                        // above the feed.
                        ContentRenderer(0, host).Content()
                        host.FeedContent(state.value.isLoading, posts)
                    }
                }
            }
        }
    }
}
