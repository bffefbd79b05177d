/*
 * The names under which ScreenContentLambda reads its screens' state: the quantity picker sheet's
 * and the product page's view-model state, the product page's events, and the product fragment's
 * config and resources (each the same value under the name its owner gives it).
 */
package app.callbacks

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color
import app.filter.ProductViewState
import com.dorravex.model.shared.product.ProductVariationState
import app.productpage.PdpState
import app.productpage.ProductFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.config.VennConfig
import resources.ResourceProvider

/** The quantity picker sheet's state. */
val app.filter.ProductDetailViewModel.uiState: StateFlow<ProductViewState> get() = state

/** The product page's state. */
val app.productpage.ProductDetailViewModel.uiState: StateFlow<PdpState> get() = state

/** The product page's one-off events (cart results and navigation), each in a SingleUseHolder. */
val app.productpage.ProductDetailViewModel.events: Flow<Any> get() = navigationEventsFlow

/** The product in the quantity picker sheet's state. */
val ProductViewState.productState get() = product

/** The quantity picker sheet's one-off event: the result of adding to the basket. */
val ProductViewState.event get() = cartResult

/** The product page's config. */
val ProductFragment.vennConfig: VennConfig get() = analytics

/** The product page's resources (icons and painters). */
val ProductFragment.resourceProvider: ResourceProvider get() = themeProvider

/** [colors] with [primary] as the primary colour; [defaults] marks every other colour as kept. */
fun copyColors(colors: Colors, primary: Color, defaults: Int): Colors = colors.copy(primary = primary)

/** A variation's id, under the name the cart item's variation id is compared with. */
val ProductVariationState.variationId: String get() = id

/** The wishlist icon of a product cell: the provider's wishlist painter for the state and theme. */
fun ResourceProvider.wishlistIcon(
    isSelected: Boolean,
    theme: com.dorravex.model.theme.plp.ProductCellTheme?,
    composer: androidx.compose.runtime.Composer,
): androidx.compose.ui.graphics.painter.Painter = ScreenContentCalls.wishlistPainter(this, isSelected, theme, composer)

/** The view that a ComposeBinding hosts its compose content in (the blog category grid reads it by this name). */
val app.ui.binding.ComposeBinding.composeView: android.view.ViewGroup get() = composeHost
