/*
 * The filter dialog's sheet content (showDialog): every value of the state's filter groups as an
 * option row in the product list's bottom-sheet style; a tap toggles the value in its group.
 * FilterValueLabel.asString is the text an option row shows.
 */
package app.ui.bottomsheet

import androidx.compose.runtime.Composable
import app.theme.ThemeLocals.LocalThemeConfig
import com.dorravex.model.theme.plp.BottomSheetStyle
import filter.FilterValueLabel
import filter.FilterViewModel
import filter.FilterViewState
import filter.OtherFilterValue
import filter.SortOrderFilterValue

/** A known sort order shows its id's value, any other value its own label. */
fun FilterValueLabel.asString(): String = when (this) {
    is SortOrderFilterValue -> knownSortOrderId.value
    is OtherFilterValue -> value
}

@Composable
fun FilterSheetContent(state: FilterViewState, viewModel: FilterViewModel) {
    val style = LocalThemeConfig.current.productListTheme?.bottomSheetStyle ?: BottomSheetStyle()
    renderOptionList(
        style = style,
        onSelectionChanged = { value, _ ->
            state.filterGroups.firstOrNull { value in it.valueStates }
                ?.let { group -> viewModel.toggleGroupValue(group, value) }
        },
        options = state.filterGroups.flatMap { it.valueStates },
    )
}
