/*
 * Shows the blog posts of the category named by the selected_category argument as a Compose list
 * inside a fragment. Before composing, onCreateView matches that key against the configured
 * category tags and either selects the matching tag on the BlogViewModel or applies a key filter
 * with a resolved title. The composition then follows the view model's state: a paged flow goes to
 * PagedBlogPostList, which stacks an empty message, a refresh overlay and the list, and otherwise
 * BlogPostList shows a loading box, an empty message or a plain list.
 */
package app.blog.ui

import app.ui.base.BaseFragment
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import linking.ButtonLinker
import app.config.VennConfig
import app.navigation2.AppRouter
import resources.ResourceProvider
import app.config.InfoConfigProvider
import app.theme.ThemeLocals.LocalThemeConfig
import app.loading.LoadingView as s
import androidx.compose.foundation.layout.BoxWithConstraints
import com.dorravex.android.R
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.theme.base.LabelAlignment
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.blog.BlogTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import labels.LabelWithDefaults as LabelRenderer

@AndroidEntryPoint
class BlogCategoryFragment : HiltFragment() {
    /**
     * A missing arguments bundle makes requireArguments throw, while a missing key becomes the
     * empty string, which matches no tag and is not BLOG_CATEGORY_ALL.
     */
    private val selectedCategoryKey: String by lazy {
        requireArguments().getString("BLOG_CATEGORY_TAG").orEmpty()
    }
    private val categoryTitle: String? by lazy {
        arguments?.getString("BLOG_CATEGORY_TITLE")
    }
    /**
     * An absent or null tab bar item id reads as null, not as getInt's default of 0.
     * The keys are those AppRouter.showBlogCategory puts the tag, title and tab bar item id under.
     */
    private val basketCountProvider: Int? by lazy {
        arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as Int?
    }
    internal val viewModel: BlogViewModel by viewModels()

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var themeProvider: ButtonLinker

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var router: AppRouter

    override fun isBottomNavVisible(): Boolean = true

    override fun getAnalyticsScreenName(): String = "blog_category"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Copies the optional tab bar item id argument into pendingTabIndex from BaseFragment before
        // any view is created, and stores null when the argument was not passed.
        pendingTabIndex = basketCountProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The injected VennConfig must also implement InfoConfigProvider, otherwise this cast
            // throws ClassCastException.
            val infoConfig = (vennConfig as InfoConfigProvider).getInfoConfig()

            // Fallback title: the all-category string for BLOG_CATEGORY_ALL, and for any other key
            // the same string when blogAllCategory is enabled, else null.
            val title2 = if (selectedCategoryKey != "BLOG_CATEGORY_ALL") {
                if (!infoConfig.blogAllCategory) null
                else requireContext().getString(R.string.blog_category_all)
            } else {
                requireContext().getString(R.string.blog_category_all)
            }

            // A null tag list or a key with no matching tag leads to the filter branch, and among
            // duplicate tags the first match wins.
            val categoryTag = infoConfig.blogCategoryTags?.firstOrNull { it.tag == selectedCategoryKey }
            if (categoryTag != null) {
                viewModel.selectCategory(categoryTag)
            } else {
                // Example: for key news with blogAllCategory false, title2 is null and
                // shouldSendTag is false, so applyFilter gets categoryTitle, possibly null, and
                // sendTagInApi false; BLOG_CATEGORY_ALL always passes true.
                val shouldSendTag = if (selectedCategoryKey != "BLOG_CATEGORY_ALL") {
                    infoConfig.blogAllCategory
                } else {
                    true
                }
                viewModel.applyFilter(selectedCategoryKey, null, categoryTitle ?: title2, isAll = shouldSendTag)
            }

            setContent {
                val state by viewModel.state.collectAsState()
                val blogTheme = VennStyles.getTheme(vennConfig.themeConfig.blogTheme, infoConfig, ScreenConfigurations.BlogTheme).theme as BlogTheme? ?: BlogTheme()
                val blogPostsPaged = state.blogPostsPaged

                // A non-null paged flow wins over blogPosts, and collectAsLazyPagingItems turns it
                // into items that recompose as pages arrive.
                if (blogPostsPaged != null) {
                    PagedBlogPostList(state.isLoading, blogPostsPaged.collectAsLazyPagingItems(), blogTheme)
                } else {
                    // Only this non-paged path takes padding, and here it is always empty.
                    BlogPostList(state.isLoading, PaddingValues(), state.blogPosts, blogTheme)
                }
            }
        }
    }

    @Composable
    fun BlogPostList(
        isLoading: Boolean,
        paddingValues: PaddingValues,
        blogPosts: List<BlogPost>,
        theme: BlogTheme,
    ) {
        if (isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                s(LocalThemeConfig.current)
            }
        } else {
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                // An empty list after loading shows the no-posts label, bold at size 14 and
                // centered.
                if (blogPosts.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        val emptyText = stringResource(R.string.blog_no_posts)
                        val style = VennTextStyle("bold", 14)
                        val alignment = LabelAlignment.Center
                        LabelRenderer(
                            text = emptyText,
                            theme = LabelTheme(textAlignment = alignment, textStyle = style),
                        )
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        items(blogPosts) { post -> BlogPostItem(post, theme) }
                    }
                }
            }
        }
    }

    @Composable
    fun PagedBlogPostList(
        isLoading: Boolean,
        blogPosts: LazyPagingItems<BlogPost>,
        theme: BlogTheme,
    ) {
        // The three blocks below are independent and stacked in one Box, so the refresh overlay
        // can draw on top of items that are already loaded.
        Box(modifier = Modifier.fillMaxSize()) {
            // Empty message only once the last page has been loaded
            if (blogPosts.loadState.append is LoadState.NotLoading && blogPosts.loadState.append.endOfPaginationReached) {
                // The view model's isLoading flag must also be false, so a finished but empty
                // pager shows no message while the view model still reports loading.
                if (blogPosts.itemCount == 0 && !isLoading) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        val emptyText = stringResource(R.string.blog_no_posts)
                        val style = VennTextStyle("bold", 14)
                        val alignment = LabelAlignment.Center
                        LabelRenderer(
                            text = emptyText,
                            theme = LabelTheme(textAlignment = alignment, textStyle = style),
                        )
                    }
                }
            }
            // Drawn whenever the pager is refreshing, both on the first load and on any later
            // refresh.
            if (blogPosts.loadState.refresh is LoadState.Loading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    s(LocalThemeConfig.current)
                }
            }
            if (blogPosts.itemCount != 0) {
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    // Reading blogPosts[index] lets Paging load further pages as rows are reached,
                    // and null entries are placeholders that draw nothing.
                    items(count = blogPosts.itemCount) { index ->
                        blogPosts[index]?.let { post -> BlogPostItem(post, theme) }
                    }
                }
            }
        }
    }

    /** One post of the list: the blog card, as wide as the list. */
    @Composable
    fun BlogPostItem(post: BlogPost, theme: BlogTheme) {
        BoxWithConstraints { blog.BlogPostItem(blogPost = post, blogTheme = theme, width = maxWidth, router = router) }
    }
}
