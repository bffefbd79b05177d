/*
 * The blog screen's top bar (kind 2): the blog theme's navigation bar with the screen's title and,
 * at its end, the basket button and the filter and sort buttons the theme enables.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.blog.ui.BlogCategoryFragment
import app.blog.ui.BlogTitleContent
import app.blog.ui.BlogTopBarContent
import app.compose.bridge.ContentComposeCalls
import com.dorravex.model.theme.blog.BlogTheme
import runtime.ComposeUtils

class TopBarLambdas(
    val theme: BlogTheme?,
    val fragment: BlogCategoryFragment,
    val viewState: State<*>,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ContentComposeCalls.navigationBarLayout(
            null, theme?.navigationBar, fragment.themeProvider, null, false, null, null,
            ComposeUtils.rememberLambda(-1288035475, BlogTopBarContent(viewState, theme, fragment), composer),
            ComposeUtils.rememberLambda(1433806346, BlogTitleContent(theme, viewState, 0), composer),
            composer, 0, 57,
        )
    }
}
