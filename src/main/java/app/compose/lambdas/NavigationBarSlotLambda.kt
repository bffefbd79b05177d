/*
 * The slots app.bundle.BundleContentLambda (kind 4) gives the basket/wishlist navigation bar:
 * kind 26 the back arrow (a tap hands the bar's click callback a Back link, as the bar's own
 * buttons hand it their links), kind 27 the title: the text chosen for the tab in the theme's
 * title label.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composer
import app.concierge.composeInto
import app.ui.buttons.NavigationButtons
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import com.dorravex.model.theme.navbar.NavigationBarTheme
import labels.TextLabel

class NavigationBarSlotLambda(
    val kind: Int,
    val value: Any?,
    val theme: NavigationBarTheme?,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            26 -> NavigationButtons.BackButton(0, { (value as (LinkConfig?) -> Any?).invoke(LinkConfig(type = LinkConfigType.Back)) },
                composer, null, null, false)
            else -> composeInto(composer, changed) { TextLabel(text = value as String? ?: "", theme = theme?.title) }
        }
    }
}
