/*
 * One value of a product option in the options selector: the value's colour swatch when the
 * option has a hex code for it, then its name, framed darker when selected and struck through
 * when out of stock. An out-of-stock value takes taps only when the selector allows selecting
 * such values. OptionValueClickHandler is what a tap runs: the value goes to onOptionSelected,
 * then the selector is dismissed.
 */
package app.options

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.helpers2.UiHelpers
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.OptionDisplayType
import com.dorravex.model.vlayout.VOptionsSelector

@Composable
fun OptionValueCell(
    modifier: Modifier,
    selector: VOptionsSelector,
    valueName: String,
    optionHexCode: Map<String, String>,
    isSelected: Boolean,
    isOutOfStock: Boolean,
    type: OptionDisplayType,
    state: ProductVariationState?,
    onClick: (Any?) -> Unit,
) {
    val selectable = !isOutOfStock || selector.options?.selectOutOfStock == true
    Row(
        modifier = modifier
            .border(if (isSelected) 2.dp else 1.dp, if (isSelected) Color.Black else Color.LightGray)
            .clickable(enabled = selectable) { onClick(state) }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        optionHexCode[valueName]?.let { hex ->
            Row(modifier = Modifier.size(16.dp).background(Color(UiHelpers.parseColorOrDefault(android.graphics.Color.TRANSPARENT, hex)))) {}
        }
        Text(
            text = valueName,
            color = if (isOutOfStock) Color.Gray else Color.Black,
            textDecoration = if (isOutOfStock) TextDecoration.LineThrough else null,
        )
    }
}

class OptionValueClickHandler(
    val value: OptionsSelectorItemValue,
    val selector: VOptionsSelector,
    val onOptionSelected: Function1<*, *>,
    val onDismiss: Function0<*>,
    val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?) {
        (onOptionSelected as (Any?) -> Any?).invoke(value)
        onDismiss.invoke()
    }
}
