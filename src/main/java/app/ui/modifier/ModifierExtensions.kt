/*
 * The super cell in its R8 call form (changed first, composer before the modifier), as
 * app.productcell.ProductCardDispatcher (kind 5) restarts it. Written from that caller, plainest
 * form (guess): a card with the product's image, brand, name and price; a tap on the card reports
 * the product (second argument null, as SuperCellRenderer's card does), a tap on the image goes to
 * the image callback. The super cell theme, customer and the other callbacks are not read.
 */
package app.ui.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.ThemedImage
import app.compose.screens.composeIn
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.SuperCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import components.ThemedText

object ModifierExtensions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SuperCell(
        changed: Int,
        customer: Customer?,
        screenOrigin: ScreenOrigin,
        state: ProductState,
        superCellTheme: SuperCellTheme?,
        orientation: ProductCardOrientation,
        onAddToWishlistClicked: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onImageClicked: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        onProductCardClicked: Function2<*, *, *>,
        composer: Composer,
        modifier: Modifier,
        enabled: Boolean,
    ) = composeIn(composer) {
        val onCard = onProductCardClicked as (ProductState, Int?) -> Unit
        val onImage = onImageClicked as (ProductState) -> Unit
        Column(modifier.clickable(enabled = enabled) { onCard(state, null) }) {
            ThemedImage(Modifier.fillMaxWidth().clickable(enabled = enabled) { onImage(state) }, url = state.imageUrl)
            ThemedText(text = state.brandName, textTheme = null)
            ThemedText(text = state.productName, textTheme = null)
            ThemedText(text = state.currentPrice.originalPrice, textTheme = null)
        }
    }
}
