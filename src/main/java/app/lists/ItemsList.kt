/*
 * A plain list of items (ComposeLambda kind 12): one row a item of the list, the items that the
 * collection also holds marked as chosen (bold).
 */
package app.lists

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.concierge.composeInto

/** Draws the items with the caller's composer. */
fun ItemsList(items: List<*>, chosen: Collection<*>, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        Column(Modifier.fillMaxWidth()) {
            items.forEach { item ->
                Text(
                    item?.toString() ?: "",
                    Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    fontWeight = if (item in chosen) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
