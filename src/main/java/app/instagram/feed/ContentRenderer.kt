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
import app.bundle.ActivityLambda
import app.compose.screens.ComposeComponents
import com.dorravex.model.theme.navbar.NavigationBarTheme
import io.channel.com.bumptech.glide.j

// Screen content: (0) the navigation bar, (1) the themed feed with its paged posts.
class ContentRenderer(private val kind: Int, private val host: InstagramFeedFragment) {
    @Composable
    fun Content() {
        // Any kind other than 0 takes the feed branch.
        when (kind) {
            0 -> ComposeComponents.navigationBarLayout(
                navigationBarTheme = NavigationBarTheme(),
                buttonLinker = host.buttonLinker,
                content = { ActivityLambda(host, 23).Content() },
                iconContent = ComposeComponents.defaultIconContent,
                labelContent = ComposeComponents.defaultLabelContent
            )
            else -> {
                val state = host.viewModel.pagingDataFlow.collectAsState()
                // This stays null until the view model publishes its first flow, and FeedContent
                // still builds the grid with null.
                val posts = state.value.blogPostsPaged?.collectAsLazyPagingItems()
                j(host.vennConfig) {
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
