/*
 * The basket and wishlist screen's checkout action (app.compose.lambdas.ComposeLambda2 case 27,
 * kind 12): the basket's checkout URL is opened in the app's web view, as the product page's
 * checkout (PdpActionHandler kind 1) opens it, so that the web view sees the checkout's thank-you
 * page. The compose view is the screen's own view, kept with the action.
 */
package productui

import androidx.compose.ui.platform.ComposeView
import app.basket5.BasketWishlistFragment
import app.links.openWebView

class FragmentActionLambda(
    val kind: Int,
    val fragment: BasketWishlistFragment,
    val composeView: ComposeView,
) : (Any?) -> Unit {
    override fun invoke(checkoutUrl: Any?) {
        val url = checkoutUrl as String? ?: return
        // Title: the checkout string (resource 0x7F1301FA) the product page's checkout uses.
        fragment.navigator().openWebView(url, fragment.getString(2131952122), false, true, false)
    }
}
