/*
 * Product-page composables that the decompiled Java calls on WalletPassUtil (package wallet):
 * the single variation selector of productcell3's ProductCellLambda (kind 3). Written from that
 * caller; the tap rule is ScreenStateLambda's kind 4 (in stock, or allowed by config or preview);
 * and passProductCell, the product cell in its R8 call form as product.cell's ProductCardContent
 * (variant 2) calls it: AppUtils.productCellContent (identical parameter list).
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

    @JvmStatic
    fun passProductCell(
        changed: Int,
        screenOrigin: com.dorravex.model.shared.ScreenOrigin,
        state: ProductState,
        theme: com.dorravex.model.theme.plp.ProductCellTheme?,
        orientation: com.dorravex.model.theme.product.ProductCardOrientation,
        options: com.dorravex.model.theme.product.ProductCellOptions,
        onSaveToWishlistClicked: Function1<*, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        composer: androidx.compose.runtime.Composer?,
        modifier: Modifier?,
        isCompact: Boolean,
    ) = app.support2.AppUtils.productCellContent(
        changed, screenOrigin, state, theme, orientation, options, onSaveToWishlistClicked,
        onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated, composer, modifier, isCompact,
    )
}
