/*
 * Filter bottom sheets in the call form of app.compose.lambdas.ComposeLambda2 (cases 14 and 15), which
 * holds the Composer, drawn in the sheet style (background, padding, title, selected and unselected
 * labels). FilterSheet lists the given items; a tapped item goes to onItemClick with its index.
 * FilterGroupSheet lists a filter group's values, the selected ones in the selected style; a tapped
 * value's key goes to onSelect.
 */
package filtersui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import com.dorravex.model.theme.plp.BottomSheetStyle
import filters.FilterGroupState
import labels.LabelWithDefaults

object FilterSheets {
    @Suppress("UNCHECKED_CAST")
    fun FilterSheet(style: BottomSheetStyle, onItemClick: (Any?, Any?) -> Unit, items: List<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier = sheetModifier(style)) {
                items.forEachIndexed { index, item ->
                    LabelWithDefaults(
                        modifier = Modifier.fillMaxWidth(),
                        text = item.toString(),
                        theme = style.unselected,
                        onClick = { onItemClick(item, index) },
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    fun FilterGroupSheet(group: FilterGroupState, style: BottomSheetStyle, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(modifier = sheetModifier(style)) {
                LabelWithDefaults(modifier = Modifier.fillMaxWidth(), text = group.label, theme = style.title)
                group.valueStates.forEach { value ->
                    LabelWithDefaults(
                        modifier = Modifier.fillMaxWidth(),
                        text = value.key,
                        theme = if (value.isSelected) style.selected else style.unselected,
                        onClick = { onSelect(value.key) },
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private fun sheetModifier(style: BottomSheetStyle): Modifier =
        Modifier.fillMaxWidth().applyBackgroundColor(style.backgroundColor?.color).padding(style.padding)
}
