/*
 * The entries a sheet lists, one text row each, with a divider between rows when dividers is set;
 * each row drawn adds one to counter (see SheetContent).
 */
package layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.concurrent.atomic.AtomicInteger

@Composable
fun SheetEntries(entries: List<String>, counter: AtomicInteger, dividers: Boolean) {
    entries.forEachIndexed { index, entry ->
        if (dividers && index > 0) HorizontalDivider()
        Text(text = entry, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
        counter.incrementAndGet()
    }
}
