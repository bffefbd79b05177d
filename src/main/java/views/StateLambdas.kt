/*
 * Updates an Android view embedded in a composable from that screen's state: kind 4 is the blog
 * top bar's basket button, which shows the basket's item count.
 */
package views

import androidx.compose.runtime.State
import app.blog.ui.BlogViewState
import com.dorravex.ui.views.BasketToolbarButtonView

class StateLambdas(val state: State<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        (view as BasketToolbarButtonView).setBasketCount((state.value as BlogViewState).basketItemCount)
    }
}
