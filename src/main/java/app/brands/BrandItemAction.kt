/*
 * A tap on a row of the brand list: kind 0 on the favourite icon (the callback toggles the
 * favourite), kind 1 on the brand's name (the callback opens the brand). Either way the callback
 * gets the row's brand. The smart search's collection carousel (app.product.ui.CarouselItemSlot)
 * builds it with a Category instead (kind 1 the image, kind 2 the tag), handed on the same way.
 */
package app.brands

import com.dorravex.model.api.brands.BrandItem

class BrandItemAction(val callback: Function1<*, *>, val item: Any?, val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?).invoke(item)
    }
}
