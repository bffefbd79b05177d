/*
 * The values of one product option laid out as a grid (the flow row of the options selector):
 * one value cell per option value, each drawn as the option rows draw theirs (ItemRenderer's
 * option branch).
 */
package app.options

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.address.ItemRenderer
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector

class OptionsGridLambda(
    val item: OptionsSelectorItem,
    val width: Dp,
    val selectedValue: String?,
    val selector: VOptionsSelector,
    val onSelect: Function1<*, *>,
    val onDone: Function0<*>,
) : (Any?, Any?, Any?) -> Any? {

    /** p1 is the flow row's scope, p2 the composer. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cell = ItemRenderer(item, width, selectedValue, selector, onSelect, onDone, 1)
        for (index in item.optionValues.indices) {
            cell.invoke(p1, index, p2 as Composer, 0)
        }
        return Unit
    }
}
