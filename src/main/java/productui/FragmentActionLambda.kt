/*
 * The basket and wishlist screen's checkout action (app.compose.lambdas.ComposeLambda2 case 27,
 * kind 12): the basket's checkout URL is opened through the fragment's navigator. The compose view is
 * the screen's own view, kept with the action.
 */
package productui

import androidx.compose.ui.platform.ComposeView
import app.basket5.BasketWishlistFragment

class FragmentActionLambda(
    val kind: Int,
    val fragment: BasketWishlistFragment,
    val composeView: ComposeView,
) : (Any?) -> Unit {
    override fun invoke(checkoutUrl: Any?) {
        val url = checkoutUrl as String? ?: return
        fragment.navigator().openUrl(url)
    }
}
