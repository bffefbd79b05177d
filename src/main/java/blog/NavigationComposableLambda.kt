/*
 * Slots of the blog and orders navigation bars (a RowScope content: scope, Composer, flags).
 * Kind 0: the blog bar's default back button (the fragment goes back). Kind 1 (theme, topic): the
 * blog category bar's title, the topic in the bar's title style. Kind 5: the orders bar's default
 * back button, which runs the captured callback.
 */
package blog

import androidx.compose.runtime.Composer
import app.compose.bridge.NavigationBackButton
import app.compose.screens.composeIn
import com.dorravex.model.theme.blog.BlogTheme
import labels.LabelWithDefaults

class NavigationComposableLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?, Any?) -> Any? {

    constructor(theme: BlogTheme?, topic: String) : this(1, theme, topic)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = first as BlogFragment
                composeIn(composer as Composer) { NavigationBackButton { fragment.goBack() } }
            }
            1 -> {
                val theme = first as BlogTheme?
                val topic = second as String
                composeIn(composer as Composer) { LabelWithDefaults(text = topic, theme = theme?.navigationBar?.title) }
            }
            else -> {
                val onBack = first as () -> Unit
                composeIn(composer as Composer) { NavigationBackButton(onBack) }
            }
        }
        return Unit
    }
}
