/*
 * A function object used as AndroidView's update that pushes one fixed basket count into the
 * button view.
 */
package app.homepage

import com.dorravex.ui.views.BasketToolbarButtonView

class BasketCountUpdater(private val count: Int) : (BasketToolbarButtonView) -> Unit {
    override fun invoke(arg: BasketToolbarButtonView) {
        arg.setBasketCount(count)
    }
}
