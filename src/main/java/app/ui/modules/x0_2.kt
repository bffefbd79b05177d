/*
 * A no-argument lambda of the product detail page (an R8 lambda group of the app): kind 29 is the
 * page's buy-now tap (fragment, page state), which checks the shown product out as
 * ProductFragment.ProductUi does; the state holder is captured with it (held, unused).
 */
package app.ui.modules

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.productpage.ProductFragment

class x0_2(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            else -> (first as ProductFragment).viewModel.checkout(ScreenLocation(TrackingSource.PDP))
        }
        return Unit
    }
}
