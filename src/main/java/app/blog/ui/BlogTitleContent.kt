/*
 * Renders the blog title label in two forms, chosen by kind. Kind 0 shows the theme's navigation
 * bar title text, or the BlogViewState title when the theme has none, styled by that same title
 * theme. Any other kind reads a TitleState instead, fills the full width, and styles the title
 * with the theme's title label or a bold black default.
 */
package app.blog.ui

import blogtitle.TitleState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.blog.BlogTheme
import labels.LabelRenderer.LabelWithDefaults
import labels.LabelRenderer.TextLabel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class BlogTitleContent(
    @JvmField val blogTheme: BlogTheme?,
    @JvmField val viewState: State<*>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val theme = blogTheme
                    // Theme text wins even when the state has a title; a null theme,
                    // navigationBar, title or text shows BlogViewState.title instead.
                    val text = theme?.navigationBar?.title?.text ?: (viewState.value as BlogViewState).title
                    val title = theme?.navigationBar?.title
                    TextLabel(
                        null, null, 0, 0, text, title, null, null, null, null, false, 0, null, composer, 0, 0,
                        32719,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Here viewState must hold a TitleState, not a BlogViewState as in kind 0, or
                    // the cast throws ClassCastException.
                    val titleText = (viewState.value as TitleState).title
                    // Falls back to a bold black label when no title theme is set
                    val label = blogTheme?.navigationBar?.title ?: LabelTheme(
                        textStyle = VennTextStyle("bold", textColor = "#000000"),
                    )
                    LabelWithDefaults(
                        modifier, null, 0, 0, null, titleText, label, null, null, null, null, 0, null, false, null,
                        null, composer, 6, 0, 65438,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
