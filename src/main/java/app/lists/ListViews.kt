/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListViews {
    /** A list of the items (each shown as its text); a tap hands the item to onItemSelected. */
    @JvmStatic
    @Composable
    fun selectableList(modifier: Modifier, items: List<*>, onItemSelected: (Any?) -> Unit) {
        LazyColumn(modifier) {
            items(items) { item ->
                Text(
                    text = item.toString(),
                    modifier = Modifier.fillMaxWidth().clickable { onItemSelected(item) }.padding(16.dp),
                )
            }
        }
    }
}
