/*
 * The content of the filter screen's group list (AppUtils.filterGroupList): one cell per filter
 * group, drawn in the master list's selected or unselected cell theme; a tap reports the group.
 */
package filter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.noRippleClickable
import app.ui.modifiers.padding
import com.dorravex.model.theme.base.ListCellTheme
import labels.LabelWithDefaults

/**
 * The list content for [groups]: [selectedGroup] is drawn selected, the others unselected.
 * [onGroupClicked] receives the tapped FilterGroupState.
 */
fun filterGroupListContent(
    groups: List<*>,
    selectedGroup: FilterGroupState,
    cellTheme: ListCellTheme?,
    onGroupClicked: Function1<*, *>,
): LazyListScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val onClick = onGroupClicked as (FilterGroupState) -> Unit
    items(groups.map { it as FilterGroupState }, key = { it.id }) { group ->
        FilterGroupCell(group, group.id == selectedGroup.id, cellTheme, onClick)
    }
}

/** One group's label in the selected or unselected variant of [cellTheme]. */
@Composable
fun FilterGroupCell(
    group: FilterGroupState,
    isSelected: Boolean,
    cellTheme: ListCellTheme?,
    onGroupClicked: (FilterGroupState) -> Unit,
) {
    val theme = if (isSelected) cellTheme?.selected else cellTheme?.unselected
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onGroupClicked(group) }
            .applyBackgroundColor(theme?.backgroundColor, RectangleShape)
            .padding(theme?.padding),
    ) {
        LabelWithDefaults(text = group.label, theme = theme?.label ?: cellTheme?.label)
    }
}
