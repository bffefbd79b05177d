/*
 * The dropdowns of the subscription selector: the selling plan (delivery frequency) of the chosen
 * variation and the quantity. Each shows its current choice as a label in the dropdown theme
 * given (or the selector's own dropdown theme) with a down arrow, and opens a menu of all choices.
 */
package app.ui.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme
import labels.LabelContent

/**
 * The variation's selling plans by name; choosing one reports its index. The selected plan (or the
 * first) is shown.
 */
@Composable
fun SellingPlanDropdown(
    state: ProductState?,
    stateVariation: ProductVariationState,
    theme: SubscriptionSelectorTheme,
    dropdownTheme: LabelTheme?,
    onDropdownSelected: (Int) -> Unit,
) {
    val plans = stateVariation.sellingPlans
    val selected = plans.indexOf(stateVariation.selectedSellingPlan).coerceAtLeast(0)
    SelectorDropdown(
        items = plans.map { it.name.orEmpty() },
        selectedIndex = selected,
        labelTheme = dropdownTheme ?: theme.subscriptionDropdown ?: theme.dropdown,
        itemTheme = theme.labels,
        onSelected = onDropdownSelected,
    )
}

/**
 * Quantities 1 up to the variation's stock limit (at least 1); choosing one reports the quantity.
 * quantityState holds the current quantity.
 */
@Composable
fun QuantityDropdown(
    state: ProductState?,
    stateVariation: ProductVariationState,
    theme: SubscriptionSelectorTheme,
    quantityState: MutableState<Int>,
    dropdownTheme: LabelTheme?,
    onQuantitySelected: (Int) -> Unit,
) {
    val quantities = (1..stateVariation.maxQuantity.coerceAtLeast(1)).toList()
    SelectorDropdown(
        items = quantities.map { it.toString() },
        selectedIndex = quantities.indexOf(quantityState.value).coerceAtLeast(0),
        labelTheme = dropdownTheme ?: theme.subscriptionsQuantityDropdown ?: theme.quantityDropdown ?: theme.dropdown,
        itemTheme = theme.labels,
        onSelected = { index -> onQuantitySelected(quantities[index]) },
    )
}

@Composable
private fun SelectorDropdown(
    items: List<String>,
    selectedIndex: Int,
    labelTheme: LabelTheme?,
    itemTheme: LabelTheme?,
    onSelected: (Int) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { expanded = true },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelContent(
                modifier = Modifier.weight(1f),
                maxLines = 1,
                text = items.getOrNull(selectedIndex).orEmpty(),
                theme = labelTheme,
            )
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
                tint = Color(parseColorOrDefault(-16777216, labelTheme?.textStyle?.textColor)),
            )
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = { LabelContent(text = item, theme = itemTheme ?: labelTheme) },
                    onClick = {
                        expanded = false
                        onSelected(index)
                    },
                )
            }
        }
    }
}
