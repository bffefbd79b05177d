/*
 * The item content of the lazy lists and grids app/bundle/ComposeLambda2 fills, chosen by kind: each
 * call draws entry `index` of the captured list with the lazy scope, the index, the Composer and the
 * changed flags. Kind 0 is a bundle colour cell (BundleItemsLambda's colour branch over the state's
 * current value), 2 an active filter chip, 4 an entry of a category grid group, 6 a related product
 * thumbnail and 7 a cart line.
 */
package app.bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket.ViewState as CartUiState
import app.compose.screens.ThemedImage
import app.concierge.composeInto
import com.dorravex.android.R
import com.dorravex.model.api.category.Category
import com.dorravex.model.api.product.RelatedProduct
import com.dorravex.model.config.BundleTheme
import com.dorravex.model.theme.filter.ActiveFiltersStackTheme
import filters.ActiveFilterChip
import labels.LabelWithDefaults

class ListItemContent(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, indexArg: Any?, composer: Any?, changed: Any?) {
        val index = indexArg as Int
        if (kind == 0) {
            val state = captured3 as State<ViewState>
            BundleItemsLambda(state.value, captured1 as BundleTheme?, captured2 as ProductBundleFragment, 1)
                .invoke(scope, index, composer, changed)
            return
        }
        composeInto(composer as Composer, 0) { Content(index) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(index: Int) {
        when (kind) {
            2 -> {
                val filters = captured2 as List<*>
                ActiveFilterChip(filters[index], captured1 as ActiveFiltersStackTheme?, captured3 as (Any?) -> Unit)
            }
            4 -> {
                // The group's entries; a tap hands the entry to the callback.
                val item = ((captured1 as Map.Entry<*, *>).value as List<*>)[index]
                val onClick = captured3 as (Any?) -> Unit
                val category = item as? Category
                Column(modifier = Modifier.clickable { onClick(item) }, horizontalAlignment = Alignment.CenterHorizontally) {
                    category?.image?.url?.let { ThemedImage(modifier = Modifier.size(96.dp), url = it) }
                    LabelWithDefaults(text = category?.name ?: item.toString(), theme = null)
                }
            }
            6 -> {
                // The product's first image; a tap reports the product and its position.
                val product = (captured1 as List<*>)[index] as RelatedProduct
                val onClick = captured3 as (Any?, Int) -> Unit
                ThemedImage(modifier = Modifier.size(80.dp).clickable { onClick(product, index) }, url = product.image)
            }
            else -> {
                // A cart line: image and name open the product, the remove label takes it out.
                val product = (captured1 as CartUiState).cartItems[index]
                val onProductClick = captured2 as (Any?) -> Unit
                val onRemoveItem = captured3 as (Any?, Int) -> Unit
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Row(modifier = Modifier.weight(1f).clickable { onProductClick(product) }) {
                        ThemedImage(modifier = Modifier.size(64.dp), url = product.imageUrl)
                        LabelWithDefaults(text = product.productName, theme = null)
                    }
                    LabelWithDefaults(text = stringResource(R.string.basket_remove), theme = null, onClick = { onRemoveItem(product, index) })
                }
            }
        }
    }
}
