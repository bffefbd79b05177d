/*
 * The blog bar's trailing slot (RowScope content): when the theme enables filtering, its filter
 * button, shown while a category is selected; a tap goes back to all posts.
 */
package blog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.blog.ui.BlogViewState
import app.compose.screens.composeIn
import com.dorravex.model.theme.blog.BlogTheme
import labels.LabelWithDefaults

class BlogActionsLambda(val contentState: State<Any?>, val theme: BlogTheme?, val fragment: BlogFragment) :
    (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            val selected = (contentState.value as BlogViewState?)?.selectedBlogCategory
            if (theme?.isFilteringEnabled == true && selected != null) {
                LabelWithDefaults(
                    text = theme.filterButton?.text ?: selected.title,
                    theme = theme.filterButton,
                    onClick = { fragment.viewModel.applyFilter(null, null, null, true) },
                )
            }
        }
        return Unit
    }
}
