/*
 * The blog list screen's pieces: its top bar (the blog theme's navigation bar with the screen's
 * title), the themed background, the grid of blog categories (the first commit's grid view, built
 * by LabelLambdas kind 23 and filled by DispatchLambda kind 12) and the list of the latest posts,
 * with a loading indicator until they arrive.
 */
package app.blog4

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentManager
import app.blog.menu.ColoredSquareGridView
import app.navigation2.DispatchLambda
import labels.LabelLambdas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.screens.navigationBarLayout
import app.loading.LoadingView
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.locals.LocalInfoConfig
import com.dorravex.android.main.MainActivity
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.theme.VennStyles
import app.ui.modifiers.applyBackgroundColor
import blog.BlogPostItem
import com.dorravex.model.theme.blog.BlogTheme
import labels.LabelWithDefaults

@Composable
internal fun ScreenContent(theme: BlogTheme, fragment: BlogCategoriesFragment, title: String) {
    navigationBarLayout(theme = theme.navigationBar, actions = null) {
        LabelWithDefaults(text = title, theme = theme.navigationBar?.title)
    }
}

@Composable
internal fun ThemedScreen(theme: BlogTheme, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().applyBackgroundColor(theme.backgroundColor)) { content() }
}

@Composable
internal fun BlogScreenContent(state: State<BlogViewState>) {
    val viewState = state.value
    if (viewState.isLoading) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingView(LocalThemeConfig.current) }
        return
    }
    val theme = VennStyles.getTheme(
        LocalThemeConfig.current.blogTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.BlogTheme,
    ).theme as BlogTheme? ?: BlogTheme()
    val router = (LocalActivity.current as MainActivity).getNavigator()
    val fragment = FragmentManager.findFragment<BlogCategoriesFragment>(LocalView.current)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val width = maxWidth
        LazyColumn(Modifier.fillMaxSize()) {
            // The category grid: the blog menu (or tags) of the config, each opening its post list.
            item {
                @Suppress("UNCHECKED_CAST")
                AndroidView(
                    factory = LabelLambdas(23) as (Context) -> ColoredSquareGridView,
                    modifier = Modifier.fillMaxWidth(),
                    update = DispatchLambda(fragment, 12) as (ColoredSquareGridView) -> Unit,
                )
            }
            items(viewState.blogPosts) { post -> BlogPostItem(blogPost = post, blogTheme = theme, width = width, router = router) }
        }
    }
}
