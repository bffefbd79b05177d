/*
 * One chip of the active filters row (CompositionUtils.ActiveFiltersRow): the selected filter group's
 * label inside the stack's border; a tap hands the group back to the row's callback.
 */
package filters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.border.applyBorderStyle
import com.dorravex.model.theme.filter.ActiveFiltersStackTheme
import filter.FilterGroupState

@Composable
fun ActiveFilterChip(filterGroup: Any?, theme: ActiveFiltersStackTheme?, onItemClicked: (Any?) -> Unit) {
    val label = if (filterGroup is FilterGroupState) filterGroup.label else filterGroup.toString()
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .applyBorderStyle(theme?.borderStyle)
            .clickable { onItemClicked(filterGroup) }
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Text(label)
    }
}
