/*
 * A sheet's scaffold content (app.compose.lambdas.ComposeLambda2 case 22, kind 15): the paged items in
 * a list inside the scaffold's padding, one label each; a tapped item becomes the sheet state's value
 * and closes the sheet.
 */
package pdp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import sheets.SheetFragment

/**
 * Serves as a scaffold's content: invoke composes a list of the paged items into the composer it
 * is handed, and a tap writes the item into a state shared with the opener before closing the
 * sheet.
 */
class DetailContentLambda(
    val sheet: SheetFragment,
    val items: LazyPagingItems<*>,
    val sheetState: MutableState<*>,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        // The list is written as a composable lambda, then called through its (Composer, Int)
        // form, so it composes into the composer that invoke received.
        val content: @Composable () -> Unit = {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding as? PaddingValues ?: PaddingValues())) {
                // One row per item count; reading items[index] tells the paging items which
                // position is shown, which can start loading further pages, and an unloaded item
                // is null and shows an empty label.
                items(items.itemCount) { index ->
                    val item = items[index]
                    Text(
                        text = item?.toString().orEmpty(),
                        modifier = Modifier.fillMaxWidth()
                            .clickable {
                                (sheetState as MutableState<Any?>).value = item
                                // The value is set before dismissing, so the chosen item is
                                // already in the state when the sheet closes; allowing state loss
                                // lets the dismiss go through even after the fragment's state is
                                // saved.
                                sheet.dismissAllowingStateLoss()
                            }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
