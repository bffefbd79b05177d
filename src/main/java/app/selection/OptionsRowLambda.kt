/*
 * The values of one product option laid out as a horizontal list: one item per option value, each
 * drawn by ItemRenderer's option branch.
 */
package app.selection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.address.ItemRenderer
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.vlayout.VOptionsSelector

class OptionsRowLambda(
    val item: OptionsSelectorItem,
    val width: Dp,
    val selectedValue: String?,
    val selector: VOptionsSelector,
    val onSelect: Function1<*, *>,
    val onDone: Function0<*>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val cell = ItemRenderer(item, width, selectedValue, selector, onSelect, onDone, 1)
        scope.items(item.optionValues.size) { index -> cell.invoke(this, index, currentComposer, 0) }
    }
}
