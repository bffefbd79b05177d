/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.product.CornerTag
import productcell.tags.cornerTagGate

object ProductViews {
    /** The product's corner tag (productcell.tags.cornerTagGate). */
    @JvmStatic
    @Composable
    fun cornerTag(theme: Modifier, configuration: CornerTag, cellDims: ProductState) =
        cornerTagGate(theme, configuration, cellDims)

    /**
     * A list of the networks (each shown as its text), the one at selectedIndex in bold; a tap hands
     * the network to onNetworkSelected.
     */
    @JvmStatic
    @Composable
    fun networkList(modifier: Modifier, networks: ArrayList<*>, selectedIndex: Int, onNetworkSelected: (Any?) -> Unit) {
        LazyColumn(modifier) {
            itemsIndexed(networks) { index, network ->
                Text(
                    text = network.toString(),
                    fontWeight = if (index == selectedIndex) FontWeight.Bold else null,
                    modifier = Modifier.fillMaxWidth().clickable { onNetworkSelected(network) }.padding(16.dp),
                )
            }
        }
    }
}
