/*
 * Product-page composables that the decompiled Java calls on WalletPassUtil (package wallet):
 * the single variation selector of productcell3's ProductCellLambda (kind 3). Written from that
 * caller; the tap rule is ScreenStateLambda's kind 4 (in stock, or allowed by config or preview).
 */
package wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.ScreenStateLambda
import com.dorravex.model.config.AndroidAttributesConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.vlayout.VSingleVariationSelector

object WalletPassUtil {
    /** The [variations] as a list, [selected] marked; [enabled] false ignores taps (guess). */
    @JvmStatic
    @Composable
    fun showVariationSelector(
        config: AndroidAttributesConfig,
        state: ProductState?,
        selector: VSingleVariationSelector,
        variations: List<*>,
        enabled: Boolean,
        selected: ProductVariationState?,
        onVariationSelected: Function1<*, *>,
        onUnavailable: Function1<*, *>,
    ) {
        val onTap = ScreenStateLambda(config, state, selector, onVariationSelected, onUnavailable, 4)
        Column(Modifier.fillMaxWidth()) {
            variations.filterIsInstance<ProductVariationState>().forEach { variation ->
                Text(
                    text = variation.name,
                    fontWeight = if (variation.id == selected?.id) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier.fillMaxWidth().padding(8.dp).clickable(enabled = enabled) { onTap(variation) },
                )
            }
        }
    }
}
