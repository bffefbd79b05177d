/*
 * The filter sheet that product.cell's ProductListContent (variant 4) renders: inside the given
 * padding the items (a tap selects one), the caller's content, then clear and apply buttons; the
 * sheet's dismiss runs after apply. Written from that caller (guess).
 */
@file:JvmName("FilterSheetKt")

package filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R

@Composable
fun FilterSheet(
    padding: PaddingValues,
    items: List<*>,
    onSelect: (Any?) -> Unit,
    content: @Composable () -> Unit,
    onApply: () -> Unit,
    onClear: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(padding)) {
        items.forEach { item ->
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onSelect(item) })
        }
        content()
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = onClear) { Text(stringResource(R.string.filter_clear)) }
            TextButton(onClick = { onApply(); onDismiss() }) { Text(stringResource(R.string.filter_apply)) }
        }
    }
}
