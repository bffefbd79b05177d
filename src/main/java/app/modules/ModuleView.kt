/*
 * One module of the product page, drawn by the module engine (renderModule) with the page's own
 * callbacks: the engine reports products by id, links as link configs and gallery taps as
 * CardViewProductImageClicked, which are turned here into what the page's callbacks take; link
 * configs go to the app's link handler ([buttonLinker]) with the page's product.
 */
package app.modules

import androidx.compose.runtime.Composable
import androidx.media3.datasource.cache.Cache
import app.basket.formatter.CurrencyUtils
import app.pricing.PriceCurrencyHandler
import app.ui.modules.CardViewProductImageClicked
import app.ui.modules.renderModule
import app.ui.modules.reviewCards
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.ModuleType
import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import linking.ButtonLinker
import linking.ProductCta

/**
 * Draws [config] with [pageData] (review cards with [reviews]). A product the engine names by id is looked up among the page's
 * product, its recommendation rows and wishlist rows; a tap on a product that is not there is
 * dropped. The engine hands no module's subscription amount or bundle override up to the page, so
 * [onUpdateSubscriptionSelectorAmount] and [onGetOverriddenProductState] are not reached from it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ModuleView(
    config: ModuleConfig,
    pageData: PageData,
    userPageInputData: UserPageInputData,
    media3Cache: Cache,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    customer: Customer?,
    onProductWithHandleClicked: (String) -> Unit,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToBagClicked: (ProductState?) -> Unit,
    onDropdownVariationSelectorClicked: (String) -> Unit,
    onAddToWishlistClicked: (ProductState?) -> Unit,
    onSubscribeToRestockNotification: (ProductState?) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onGalleryImageClicked: (List<String>, Int, String?) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onOpenWebView: (String, String?, Boolean) -> Unit,
    onProductNoteUpdated: (String) -> Unit,
    onShareUrlClicked: (String) -> Unit,
    onOptionClickedAction: (String, String) -> Unit,
    goToShopPageWithoutTabBar: () -> Unit,
    onSearchBarSearch: (String) -> Unit,
    onOpenCheckout: (String) -> Unit,
    onClickInstagramPost: (String) -> Unit,
    onOpenCategory: (String) -> Unit,
    onOpenBlogPost: (String) -> Unit,
    onCtaQuantityMinusClicked: () -> Unit,
    onCtaQuantityPlusClicked: () -> Unit,
    onBuyNowClicked: () -> Unit,
    onSelectedVariation: (String) -> Unit,
    openNewProduct: (String, ProductState?) -> Unit,
    onSelectedSellingPlan: (String?) -> Unit,
    onUpdateSubscriptionSelectorAmount: (Int) -> Unit,
    onGetOverriddenProductState: (String, String) -> ProductState?,
    onNumberPickerClicked: (Int) -> Unit,
    onProductBundleClicked: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
    onSaveWalletPassClicked: (String) -> Unit,
    onQuantitySelectorUpdate: (Int) -> Unit,
    buttonLinker: ButtonLinker? = null,
    reviews: List<JudgeMeReview>? = null,
) {
    // The review cards show the page's Judge.me reviews, which the page state holds beside its data.
    if (config.moduleType == ModuleType.VReviewCards) return reviewCards(config, reviews?.let { JudgeMeResponse(it) })
    val product: (String) -> ProductState? = { id -> findProduct(pageData, id) }
    // Review cards inside a module's columns are drawn by the module engine, from the page data.
    val moduleData = pageData.copy(judgeMeReviews = reviews?.let { JudgeMeResponse(it) })
    renderModule(
        config, 0, moduleData, userPageInputData, media3Cache, priceCurrencyHandler, currencyUtils, customer,
        onProductWithHandleClicked,
        { fields, id -> product(id)?.let { onProductCardClicked(it, fields["position"] as? Int ?: 0) } },
        onAddToBagClicked,
        onDropdownVariationSelectorClicked,
        { id -> product(id)?.let(onAddToWishlistClicked) },
        { onSubscribeToRestockNotification(pageData.productState) },
        { quantity, _ -> pageData.productState?.let { onQuantityUpdated(it, quantity) } },
        { clicked ->
            if (clicked is CardViewProductImageClicked) {
                val images = product(clicked.productId)?.imagesUrl.orEmpty()
                onGalleryImageClicked(images, clicked.imageIndex, clicked.productId)
            }
        },
        { link -> openLink(link, pageData, userPageInputData, buttonLinker, onOpenButtonLinkerClicked) },
        { (link, body) -> onOpenWebView(linkUrl(link) ?: body, link?.title, link == null) },
        { (_, note) -> onProductNoteUpdated(note) },
        onShareUrlClicked,
        onOptionClickedAction,
        goToShopPageWithoutTabBar,
        onSearchBarSearch,
        onOpenCheckout,
        onClickInstagramPost,
        onOpenCategory,
        onOpenBlogPost,
        onCtaQuantityMinusClicked,
        onCtaQuantityPlusClicked,
        onBuyNowClicked,
        onSelectedVariation,
        { _, productId -> openNewProduct(productId, product(productId)) },
        onSelectedSellingPlan,
        {},
        { _, _ -> },
        onNumberPickerClicked,
        onProductBundleClicked,
        goToQuickAdd,
        onSaveWalletPassClicked,
        onQuantitySelectorUpdate,
    )
}

/** The product with [id] among the page's product and its product rows. */
private fun findProduct(pageData: PageData, id: String): ProductState? =
    pageData.productState?.takeIf { it.id == id }
        ?: pageData.recommendedListState.values.flatten().firstOrNull { it.id == id }
        ?: pageData.wishlistItems.values.flatten().firstOrNull { it.id == id }

/**
 * Opens a module's link: a link config goes to the app's link handler with the page's product (its
 * type decides what opens: a web page, an attachment, the store stock checker, a share...), as the
 * page's call-to-action links do; anything else, or a page without a linker or product, opens its
 * address.
 */
private fun openLink(
    link: Any?,
    pageData: PageData,
    input: UserPageInputData,
    buttonLinker: ButtonLinker?,
    openAddress: (String) -> Unit,
) {
    val product = pageData.productState
    if (link is LinkConfig && buttonLinker != null && product != null) {
        buttonLinker.handleLink(link, ProductCta(product, input.ctaQuantity, input.cartLineAttributes))
    } else {
        linkUrl(link)?.let(openAddress)
    }
}

/** The address a module's link leads to: a link config's (Android) payload, a product's page, or the text itself. */
private fun linkUrl(link: Any?): String? = when (link) {
    is LinkConfig -> link.payloadAndroid ?: link.payload
    is ProductState -> link.productUrl
    is String -> link
    else -> null
}
