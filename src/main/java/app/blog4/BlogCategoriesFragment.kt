/*
 * Shows the blog categories screen as Compose content inside a fragment. Navigation arguments are
 * read in onAttach to set categoryId, and the view model's state flow drives the post list. The
 * theme and title come from composition locals available inside the content. Injection must finish
 * before onCreateView, since the content reads vennConfig.
 */
package app.blog4

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Scaffold
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics3.VennAnalyticsTracker as AnalyticsBase
import app.config.InfoConfigProvider as ConfigSourceType
import app.config.VennConfig
import app.ui.locals.LocalConfig
import app.ui.locals.LocalInfoConfig
import app.theme.ThemeLocals.LocalThemeConfig
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.blog.BlogTheme
import app.compose.theme.ConfigTheme as j
import com.dorravex.android.R
import javax.inject.Inject
import com.dorravex.model.config.BlogCategoryMenuItem
import com.dorravex.model.config.BlogCategoryTags
import app.links.AppNavigator
import com.dorravex.android.main.MainActivity

class BlogCategoriesFragment : BlogListBaseFragment() {

    override fun isToolbarVisible(): Boolean = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading lazyCategoryId here resolves the nav args, and navArgs throws
        // IllegalStateException if the fragment has no arguments.
        categoryId = lazyCategoryId.value
    }

    private val viewModelProvider by viewModels<BlogCategoriesViewModel>()

    @Inject
    lateinit var vennConfig: VennConfig

    /** The navigator of the hosting MainActivity, which the category entries open lists with. */
    val router: AppNavigator
        get() = (requireActivity() as MainActivity).getNavigator()

    @Inject
    lateinit var configSource: ConfigSourceType

    @Inject
    lateinit var tracker: AnalyticsBase

    /**
     * Two lazy layers: the outer lazy creates the NavArgsLazy once, and that delegate's own value
     * parses the Bundle on first read.
     */
    private val lazyConfig = lazy { navArgs<BlogCategoriesFragmentArgs>() }

    internal val lazyCategoryId = lazy { lazyConfig.value.value.remappedCategoriesFragment }


    companion object {
        const val SCREEN_NAME = "blogs_categories"
    }

    override fun screenName() = SCREEN_NAME

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                j(vennConfig) {
                    // collectAsState re-runs this content on each new BlogViewState, and the State
                    // object itself is handed to BlogScreenContent.
                    val blogPosts = viewModelProvider.blogPostsFlow.collectAsState()
                    // The cast throws ClassCastException if the resolved theme is not a BlogTheme.
                    val blogTheme = VennStyles.getTheme(
                        LocalThemeConfig.current.blogTheme,
                        LocalInfoConfig.current,
                        ScreenConfigurations.BlogTheme
                    ).theme as BlogTheme
                    // A missing tab list, no Blog item or a null title all fall back to the
                    // venn_blog string resource.
                    val vennAppBar =
                        LocalConfig.current.infoConfig.vennTabBarItems?.firstOrNull {
                            it.tabBarType == TabBarItemType.Blog
                        }

                    val title = vennAppBar?.title ?: getString(R.string.venn_blog)

                    Scaffold(
                        topBar = {
                            ScreenContent(
                                blogTheme,
                                this@BlogCategoriesFragment,
                                title,
                            )
                        },
                    ) {
                        ThemedScreen(blogTheme) {
                            BlogScreenContent(blogPosts)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Click action of an entry in the blog categories grid: a menu entry (kind 3) opens the blog list
 * of its name, a tag entry (kind 4) the list of its tag, and the all-categories entry (built with
 * the router and 1 or 0) the list of every blog post.
 */
class BlogCategoryClickAction(
    val kind: Int,
    val router: AppNavigator,
    val item: Any?,
) : View.OnClickListener {

    /** The all-categories entry; [source] says which grid built it (1 menu, 0 tags). */
    constructor(router: AppNavigator, source: Int) : this(source, router, null)

    override fun onClick(view: View?) {
        when (kind) {
            3 -> (item as BlogCategoryMenuItem).let { router.showBlogCategory(it.name, it.name) }
            4 -> (item as BlogCategoryTags).let { router.showBlogCategory(it.tag ?: "", it.title) }
            else -> router.showBlogCategory("BLOG_CATEGORY_ALL", null)
        }
    }
}
