/*
 * The blog list screen's pieces: its top bar (the blog theme's navigation bar with the screen's
 * title), the themed background and the list of the latest posts, with a loading indicator until
 * they arrive.
 */
package app.blog4

import androidx.activity.compose.LocalActivity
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
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val width = maxWidth
        LazyColumn(Modifier.fillMaxSize()) {
            items(viewState.blogPosts) { post -> BlogPostItem(blogPost = post, blogTheme = theme, width = width, router = router) }
        }
    }
}
