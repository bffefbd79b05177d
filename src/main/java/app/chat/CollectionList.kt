/*
 * The searchable chat list (ParamLambda kind 0, DispatchLambda kind 0), in the call form of the
 * decompiled restart lambdas that hold the Composer: one row per CollectionItem drawn from
 * ContentLambda's three parts (title, icon, description), a tap hands the item on.
 */
package app.chat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.model.CollectionItem
import app.concierge.composeInto
import app.internal.CollectionConfig
import app.util3.AppUtils

/** One row of the list; [onClick] runs when it is tapped. */
fun AppUtils.showCountryList(item: CollectionItem, config: CollectionConfig, onClick: () -> Unit, composer: Composer, changed: Int) =
    composeInto(composer, changed) { CollectionRow(item, config, onClick) }

/** The list of [items] (CollectionItems); a tapped item goes to [onItemClick]. */
fun AppUtils.showItemList(items: List<*>, config: CollectionConfig, modifier: Modifier, onItemClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    composeInto(composer, changed) {
        LazyColumn(modifier) {
            items(items) { item -> CollectionRow(item as CollectionItem, config) { onItemClick(item) } }
        }
    }

@Suppress("UNCHECKED_CAST")
@Composable
private fun CollectionRow(item: CollectionItem, config: CollectionConfig, onClick: () -> Unit) {
    ListItem(
        headlineContent = ContentLambda(config, item, 0) as @Composable () -> Unit,
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = ContentLambda(item, config) as @Composable () -> Unit,
        leadingContent = ContentLambda(config, item, 1) as @Composable () -> Unit,
    )
}
