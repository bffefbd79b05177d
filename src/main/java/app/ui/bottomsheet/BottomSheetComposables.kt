/*
 * Builds the Compose pieces of a filter bottom sheet: a header row with a cancel button,
 * selectable option rows with a separator under each, and a dialog driven by FilterViewModel.
 * showDialog reads the view model state, starts the load once, and hands the state to
 * FilterSheetContent. Option clicks go up through renderOptionList as a request for the option's
 * opposite selection state.
 */
package app.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.plp.BottomSheetStyle
import filter.FilterGroupValueState
import filter.FilterViewModel
import app.ui.modifiers.padding
import app.compose.screens.ThemedImage
import labels.LabelWithDefaults
import androidx.compose.foundation.lazy.LazyColumn
import app.compose.screens.listSeparator as SeparatorLine
import app.compose.theme.VennTheme

@Composable
fun renderSheet(
    style: BottomSheetStyle,
    onCancel: () -> Unit
) {
    // The header is centred on the whole layout, and cancel is pinned to the end and centred
    // vertically, so the two share one row.
    ConstraintLayout {
        val (header, cancel) = createRefs()

        SheetHeader(
            modifier = Modifier.constrainAs(header) { centerTo(parent) },
            style = style
        )

        SheetCancelButton(
            modifier = Modifier.constrainAs(cancel) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            },
            style = style,
            onClick = onCancel
        )
    }
}

/** The sheet's title label, drawn with the style's title theme and its text. */
@Composable
fun SheetHeader(modifier: Modifier, style: BottomSheetStyle) {
    LabelWithDefaults(modifier = modifier, text = style.title?.text, theme = style.title)
}

/** The cancel label, shown only when the style has a cancel theme; a tap runs [onClick]. */
@Composable
fun SheetCancelButton(modifier: Modifier, style: BottomSheetStyle, onClick: () -> Unit) {
    val cancel = style.cancel ?: return
    LabelWithDefaults(modifier = modifier, text = cancel.text, theme = cancel, onClick = onClick)
}

@Composable
fun renderOption(
    option: FilterGroupValueState,
    style: BottomSheetStyle,
    onClick: (FilterGroupValueState) -> Unit
) {
    // Selection picks which style branch to use; either branch may be null.
    val theme = if (option.isSelected) style.selected else style.unselected

    // An empty theme padding falls back to a horizontal default; a missing theme gives no padding.
    val padding =
        if (theme?.padding != Padding.empty) theme?.padding
        else Padding(left = 12, right = 12)

    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(padding)
                .clickable { onClick(option) },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LabelWithDefaults(
                modifier = Modifier,
                text = option.label.asString(),
                theme = theme?.copy(padding = Padding.empty)
            )

            // The image has its own click handler, so tapping it also reports the option.
            ThemedImage(
                modifier = Modifier.clickable { onClick(option) },
                url = theme?.image?.url.orEmpty(),
                imageTheme = theme?.image
            )
        }

        SeparatorLine(
            modifier = Modifier.fillMaxWidth(),
            theme = style.separator
        )
    }
}

@Composable
fun renderOptionList(
    style: BottomSheetStyle,
    onSelectionChanged: (FilterGroupValueState, Boolean) -> Unit,
    options: List<FilterGroupValueState>
) {
    val modifier = Modifier.fillMaxSize()

    LazyColumn(
        modifier = modifier
    ) {
        // Each click asks for the inverse of the current flag; for example, a selected option
        // reports false.
        items(options) { option ->
            renderOption(option, style) { clicked ->
                onSelectionChanged(clicked, !clicked.isSelected)
            }
        }
    }
}

@Composable
fun showDialog(
    viewModel: FilterViewModel = viewModel(),
    title: String,
    message: String,
    onDismiss: () -> Unit
) {
    // Reading state.value subscribes this composable, so each new emission recomposes it.
    val state = viewModel.state.collectAsState()

    // Trigger data load when dialog is opened
    LaunchedEffect(Unit) {
        // A Unit key runs this once per entry into composition; later changes to title or message
        // do not reload.
        viewModel.setCategoryId2(title, message)
    }

    // Dismiss once the view model emits its dismiss event
    if (state.value.dismiss?.getContentIfNotHandled() != null) {
        // SideEffect defers onDismiss until the composition has been applied, rather than calling
        // it while composing.
        SideEffect {
            onDismiss()
        }
    }

    VennTheme(viewModel.vennConfig, viewModel.resourceProvider, null) {
        // The content is rebuilt from the latest collected state on each recomposition.
        FilterSheetContent(state.value, viewModel)
    }
}
