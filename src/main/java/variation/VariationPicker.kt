/*
 * The variation picker that product.cell's ProductListContent (variant 8) renders: the product's
 * variations as a list, the chosen one marked; a tap on an in-stock variation selects it
 * (onVariationSelected), on one out of stock asks for a restock notice (onUnavailable). Written
 * from that caller (guess); the tracker and cart state are taken but not read.
 */
@file:JvmName("VariationPickerKt")

package variation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.media3.datasource.cache.Cache
import app.tracking.ChangeTracker
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState

@Composable
fun VariationPicker(
    moduleConfig: ModuleConfig,
    state: ProductState,
    selected: ProductVariationState?,
    tracker: ChangeTracker?,
    cartState: Cache?,
    onVariationSelected: (ProductVariationState) -> Unit,
    onUnavailable: (ProductState) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        state.variations.forEach { variation ->
            Text(
                text = variation.name,
                fontWeight = if (variation.id == selected?.id) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().padding(8.dp).clickable {
                    if (variation.isInStock) onVariationSelected(variation) else onUnavailable(state)
                },
            )
        }
    }
}
