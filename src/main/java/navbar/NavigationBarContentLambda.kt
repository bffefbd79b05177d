/*
 * Slots of the story, blog category and orders navigation bars (RowScope content: scope, Composer,
 * flags). Kind 2: the story bar's title (the story theme's bar title). Kind 3: the blog category
 * bar's back button (the blog category screen goes back). Kind 6: the orders bar's title.
 */
package navbar

import androidx.compose.runtime.Composer
import app.compose.bridge.NavigationBackButton
import app.compose.bridge.NavigationTitle
import app.compose.screens.composeIn
import androidx.fragment.app.Fragment
import com.dorravex.model.theme.ThemeStyle
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.story.StoryTheme

class NavigationBarContentLambda(val first: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> {
                val storyTheme = (first as ThemeStyle).theme as StoryTheme?
                composeIn(composer) { NavigationTitle(storyTheme?.navigationBar?.title) }
            }
            3 -> {
                val fragment = first as Fragment
                composeIn(composer) { NavigationBackButton { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() } }
            }
            else -> {
                val ordersTheme = first as OrdersTheme?
                composeIn(composer) { NavigationTitle(ordersTheme?.navigationBar?.title) }
            }
        }
        return Unit
    }
}
