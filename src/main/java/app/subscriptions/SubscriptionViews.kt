/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.subscriptions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.subscriptiondata.SubscriptionData

object SubscriptionViews {
    /** The subscription's ordered items, one row each; onBindOrderedItems gets (index, item id) per row drawn. */
    @JvmStatic
    @Composable
    fun orderedItems(modifier: Modifier, orderedItemIds: SubscriptionData, onBindOrderedItems: (Int, String) -> Unit) {
        Column(modifier) {
            orderedItemIds.orderedItemIds.forEachIndexed { index, id ->
                onBindOrderedItems(index, id)
                Text(text = id, modifier = Modifier.padding(4.dp))
            }
        }
    }

    /** One subscription row (its title, else its id); a tap hands the subscription to onViewSubscription. */
    @JvmStatic
    @Composable
    fun subscriptionItem(modifier: Modifier, item: SubscriptionData, onViewSubscription: (SubscriptionData) -> Unit) {
        Column(modifier.fillMaxWidth().clickable { onViewSubscription(item) }.padding(16.dp)) {
            Text(text = item.title ?: item.id)
        }
    }
}
