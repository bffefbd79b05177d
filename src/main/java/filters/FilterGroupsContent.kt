/*
 * The scrolling list of the filter screen (ComposeHelpers.FiltersScreen, kind 9): each group's
 * label in the master list's cell theme, then its values in the detail list's selected or
 * unselected cell theme; a tap on a value reports the group and the value.
 */
package filters

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.modifiers.noRippleClickable
import app.ui.modifiers.padding
import com.dorravex.model.theme.filter.FiltersTheme
import filter.FilterGroupState
import filter.OtherFilterValue
import filter.SortOrderFilterValue
import labels.LabelWithDefaults

class FilterGroupsContent(
    private val filterGroups: List<*>,
    private val filtersTheme: FiltersTheme?,
    private val onFilterValueClicked: Function2<Any?, Any?, Unit>,
    private val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Groups() }
        // A composable lambda compiles to a Function2 of the Composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun Groups() {
        val groupCell = filtersTheme?.masterList?.cell
        val valueCell = filtersTheme?.detailList?.cell
        filterGroups.filterIsInstance<FilterGroupState>().forEach { group ->
            LabelWithDefaults(
                modifier = Modifier.fillMaxWidth().padding(groupCell?.padding),
                text = group.label,
                theme = groupCell?.label,
            )
            group.valueStates.forEach { value ->
                val theme = if (value.isSelected) valueCell?.selected else valueCell?.unselected
                val label = when (val valueLabel = value.label) {
                    is SortOrderFilterValue -> valueLabel.knownSortOrderId.value
                    is OtherFilterValue -> valueLabel.value
                }
                LabelWithDefaults(
                    modifier = Modifier.fillMaxWidth()
                        .noRippleClickable { onFilterValueClicked(group, value) }
                        .padding(theme?.padding),
                    text = label,
                    theme = theme?.label ?: valueCell?.label,
                )
            }
        }
    }
}
