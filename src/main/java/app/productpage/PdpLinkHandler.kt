/*
 * Handles taps that open the variation selector and taps on theme-configured link buttons.
 * Quantity, cart line attributes and the current product are read from the shared Compose state at
 * tap time. Actions 0 and 1 open the selector, and action 2 handles link buttons.
 */
package app.productpage

import androidx.compose.runtime.MutableState
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import linking.ProductCta
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType

/**
 * Callbacks that open the variation selector, and the handler for configured
 * [LinkConfig] buttons on the product page.
 */
class PdpLinkHandler(
    private val host: ProductFragment,
    private val uiState: MutableState<PdpState>,
    private val action: Int,
) : (Any?) -> Unit {

    /**
     * Swaps the argument order and fixes action 2, so this constructor builds only the link button
     * handler.
     */
    constructor(uiState: MutableState<PdpState>, host: ProductFragment) : this(host, uiState, 2)

    override fun invoke(o: Any?) {
        when (action) {
            0 -> {
                val productId = o as String
                host.router.showVariationSelector(
                    productId,
                    uiState.value.userPageInputData.ctaQuantity,
                    uiState.value.userPageInputData.cartLineAttributes,
                    ScreenLocation(TrackingSource.PDP, productId),
                )
            }
            // Unlike action 0, this action passes no cart line attributes to the selector.
            1 -> {
                val productState = o as ProductState
                host.router.showVariationSelector(
                    productId = productState.id,
                    quantityOverride = uiState.value.userPageInputData.ctaQuantity,
                    attributes = null,
                    screenLocation = ScreenLocation(TrackingSource.PDP, productState.id),
                )
            }
            else -> {
                val linkConfig = o as LinkConfig?
                val localProduct = uiState.value.data.productState
                // If no product is loaded, the tap does nothing.
                if (localProduct != null) {
                    // AddToBasket and BuyNow both go straight to adding the current product to the
                    // basket. A null config fails every type check and reaches the generic
                    // handleLink branch.
                    if (linkConfig?.type != LinkConfigType.AddToBasket && linkConfig?.type != LinkConfigType.BuyNow) {
                        if (linkConfig?.type == LinkConfigType.AddToWishlist) {
                            host.viewModel.toggleWishlist(localProduct)
                        } else if (linkConfig?.type == LinkConfigType.ShareProduct) {
                            // Share links use the view model's share URL in place of the
                            // configured one and carry no cart line attributes.
                            host.tracker.handleLink(
                                linkConfig.copy(payload = host.viewModel.buildShareUrl()),
                                ProductCta(localProduct, uiState.value.userPageInputData.ctaQuantity, null),
                            )
                        } else {
                            host.tracker.handleLink(
                                linkConfig,
                                ProductCta(
                                    localProduct,
                                    uiState.value.userPageInputData.ctaQuantity,
                                    uiState.value.userPageInputData.cartLineAttributes,
                                ),
                            )
                        }
                    } else {
                        host.viewModel.addSelectedToCart(ScreenLocation(TrackingSource.PDP))
                    }
                }
            }
        }
    }
}
