/*
 * The sheet content of ComposeHelpers.FilterDialog (kind 7): the view model's filter groups, each
 * value a row that toggles it; the dialog is dismissed once the view model posts its dismiss event.
 */
package dialogcontent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.theme.ThemeLocals.LocalThemeConfig
import app.ui.modifiers.noRippleClickable
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import dialogs.DialogViewModel
import filter.OtherFilterValue
import filter.SortOrderFilterValue
import labels.LabelWithDefaults

/**
 * Compose content as a plain (Composer, Int) -> Unit, so it can be passed where the sheet takes a
 * content function. The kind is stored, but invoke never reads it.
 */
class DialogBody(
    private val kind: Int,
    private val viewModel: DialogViewModel?,
    private val dismissDialog: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Builds the content lambda on each call and runs it at once in the caller's composer, passing
     * the caller's change flags unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A null viewModel throws a NullPointerException when this lambda runs, which is
        // immediately below.
        val content: @Composable () -> Unit = { DialogContent(viewModel!!, dismissDialog) }
        // A composable lambda compiles to a Function2 of the Composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun DialogContent(viewModel: DialogViewModel, dismissDialog: () -> Unit) {
    // Each new state emitted by the view model recomposes this content.
    val state by viewModel.state.collectAsState()
    // Keyed on the dismiss value, so the effect restarts only when that object changes, not on
    // every recomposition.
    LaunchedEffect(state.dismiss) {
        // The dialog closes only when take returns a value.
        if (state.dismiss?.take() != null) dismissDialog()
    }
    // Group headers use the product list's navigation-bar title theme. A null at any step of the
    // chain gives LabelWithDefaults a null theme.
    val theme = LocalThemeConfig.current.productListTheme?.navigationBar?.title
    // Scrolls vertically, so a long list of groups stays reachable inside the sheet.
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // The groups come from the view model on each composition, not from the collected state.
        viewModel.filterGroups(forSorting = false).forEach { group ->
            LabelWithDefaults(text = group.label, theme = theme)
            // The when covers both label types: a sort-order value shows its known sort order id's
            // value, and any other value shows its own text.
            group.valueStates.forEach { value ->
                val label = when (val valueLabel = value.label) {
                    is SortOrderFilterValue -> valueLabel.knownSortOrderId.value
                    is OtherFilterValue -> valueLabel.value
                }
                // The row fills the width, so a tap anywhere on it toggles the value, with no
                // ripple. A selected value is drawn bold; any other is regular.
                LabelWithDefaults(
                    modifier = Modifier.fillMaxWidth().noRippleClickable { viewModel.toggleGroupValue(group, value) },
                    text = label,
                    theme = LabelTheme(textStyle = VennTextStyle(fontStyle = if (value.isSelected) "bold" else "regular")),
                )
            }
        }
    }
}
