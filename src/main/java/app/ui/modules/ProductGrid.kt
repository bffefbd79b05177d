/*
 * item and source are typed Any and cast inside invoke, so the caller must pass a pair that
 * matches kind. Kind 0 expects a recommendation map entry and a VProductGrid and lists products
 * vertically for the PDP origin. Any other kind expects a ViewState and a VennConfig and lists
 * cart products horizontally for the CART origin. Both paths size the list from the height
 * argument, make each card cellWidth dp wide and forward every callback unchanged.
 */
package app.ui.modules

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductRecommendationKey
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.vlayout.VProductGrid
import app.config.VennConfig
import app.config.InfoConfigProvider as VennConfigImpl
import app.ui.locals.LocalConfig as LocalVennConfig
import androidx.compose.foundation.gestures.Orientation
import app.basket.ViewState
import app.compose.screens.resolveStyles
import app.startup2.ProductListContent
import com.dorravex.model.shared.product.ProductState

// kind 0: recommended products in a vertical grid; otherwise the cart's products in a horizontal list.
class ProductGrid(
    private val cellWidth: Float,
    private val item: Any,
    private val source: Any,
    private val customer: Customer?,
    private val onItemClick: (ProductState, Int) -> Unit,
    private val onWishlistClick: (ProductState) -> Unit,
    private val onShareClick: (ProductState) -> Unit,
    private val onCompareClick: (ProductState) -> Unit,
    private val onSizeSelect: (ProductState, Int) -> Unit,
    private val onImageClick: (ProductState) -> Unit,
    private val onLoadMore: (ProductState) -> Unit,
    private val onRetry: (ProductState) -> Unit,
    private val onFilter: (ProductState) -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(height: Dp) {
        // If item or source does not match the chosen kind, the cast throws ClassCastException
        // when invoke runs.
        when (kind) {
            0 -> {
                val modifier = Modifier.height(height)
                // Generic types are erased, so this cast checks only that item is a Map.Entry, not
                // the types of its key and value.
                @Suppress("UNCHECKED_CAST")
                val entry = item as Map.Entry<ProductRecommendationKey, List<ProductState>>
                // productLimitDefault caps the list. With 12 products and a limit of 8, take keeps
                // the first 8, and a limit above the size keeps them all.
                val grid = source as VProductGrid
                // The list draws its own cells.
                ProductListContent(
                    modifier = modifier, isLoading = false, screenOrigin = ScreenOrigin.PDP, scrollOrientation = Orientation.Vertical, cardOrientation = ProductCardOrientation.VERTICAL, style = LocalVennConfig.current.resolveStyles(ScreenConfigurations.ProductGridCell), options = null, itemModifier = Modifier.width(cellWidth.dp), customer = customer,
                    onProductCardClicked = onItemClick, onAddToWishlistClicked = onWishlistClick, onAddToBasketClicked = onShareClick, onSubscribeToRestockNotification = onCompareClick,
                    onQuantityUpdated = onSizeSelect, pagingItems = null, products = entry.value.take(grid.productLimitDefault), onSaveToWishlistClicked = onImageClick,
                    onNumberPickerClicked = onLoadMore, goToQuickAdd = onRetry, goToChooseProductBundle = onFilter, onOpenButtonLinkerClicked = {}
                )
            }
            else -> {
                val modifier = Modifier.height(height)
                // Both the loading flag and the listed products come from this view state.
                val viewState = item as ViewState
                // The config is cast again to VennConfigImpl below to reach infoConfig, so any
                // other VennConfig implementation throws there.
                val config = source as VennConfig
                // Styles and plp cell options are read straight from infoConfig rather than from
                // LocalVennConfig.
                ProductListContent(
                    modifier = modifier, isLoading = viewState.isLoading, screenOrigin = ScreenOrigin.CART, scrollOrientation = Orientation.Horizontal, cardOrientation = ProductCardOrientation.VERTICAL, style = VennStyles.Companion.getStyle((config as VennConfigImpl).infoConfig, ScreenConfigurations.ProductGridCell), options = (config as VennConfigImpl).infoConfig.productCellOptionsConfiguration.plp, itemModifier = Modifier.width(cellWidth.dp), customer = customer,
                    onProductCardClicked = onItemClick, onAddToWishlistClicked = onWishlistClick, onAddToBasketClicked = onShareClick, onSubscribeToRestockNotification = onCompareClick,
                    onQuantityUpdated = onSizeSelect, pagingItems = null, products = viewState.cartItems, onSaveToWishlistClicked = onImageClick,
                    onNumberPickerClicked = onLoadMore, goToQuickAdd = onRetry, goToChooseProductBundle = onFilter, onOpenButtonLinkerClicked = {}
                )
            }
        }
    }
}
