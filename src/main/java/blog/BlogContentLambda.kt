/*
 * The blog bar's centre slot (RowScope content): the title of the blog state held in contentState
 * (app.blog.ui.BlogViewState), in the bar's title style.
 */
package blog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.blog.ui.BlogViewState
import app.compose.screens.composeIn
import com.dorravex.model.theme.blog.BlogTheme
import labels.LabelWithDefaults

class BlogContentLambda(val theme: BlogTheme?, val contentState: State<Any?>, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            val title = (contentState.value as BlogViewState?)?.title
            LabelWithDefaults(text = title ?: theme?.navigationBar?.title?.text, theme = theme?.navigationBar?.title)
        }
        return Unit
    }
}
