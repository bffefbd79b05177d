/*
 * A page action that runs against the page's view, chosen by kind: kind 24 opens the quick add
 * sheet of a product, posted to the page's ComposeView so that it runs after the click's frame.
 */
package app.viewcallbacks

import android.view.View
import app.navigation2.AppRouter
import app.page.PageFragment

class ViewCallback(private val kind: Int, private val fragment: PageFragment, private val view: View) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            else -> {
                val productId = value as String
                view.post { (fragment.navigator as AppRouter).goToQuickAdd(productId) }
            }
        }
    }
}
