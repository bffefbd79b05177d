/*
 * The product detail screen in the compiled form app.blog.ui.ActivityLambda calls it (the page's
 * state and collaborators, its 35 callbacks, then the composer): it hands everything on to
 * app.productpage's ProductPageScreen, whose parameters come in the same order. Where the page's
 * lambda groups take other arguments than that screen gives (the gallery, the web view, a
 * variation, a selling plan, the number picker, the link button, the product override), the
 * arguments are adapted here as ProductFragment.ProductUi does for the same screen.
 */
package app.productdetail

import androidx.compose.foundation.ScrollState
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.media3.datasource.cache.Cache
import app.basket.formatter.CurrencyUtils
import app.compose.screens.composeIn
import app.pricing.PriceCurrencyHandler
import app.productpage.PdpState
import app.productpage.ProductPageScreen
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import linking.ButtonLinker

object ProductDetailScreens {
    /** The stock back arrow of the product page's top bar (content of its icon button). */
    val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }

    @Suppress("UNCHECKED_CAST")
    private fun Function0<*>.unit(): () -> Unit = { invoke() }

    @Suppress("UNCHECKED_CAST")
    private fun <A> Function1<*, *>.unit(): (A) -> Unit = { (this as Function1<Any?, Any?>).invoke(it) }

    @Suppress("UNCHECKED_CAST")
    private fun <A, B> Function2<*, *, *>.unit(): (A, B) -> Unit = { a, b -> (this as Function2<Any?, Any?, Any?>).invoke(a, b) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun productDetailScreen(
        state: PdpState,
        scrollState: ScrollState,
        buttonLinker: ButtonLinker,
        media3Cache: Cache,
        imagePreferenceContext: ImagePreferenceContext,
        priceCurrencyHandler: PriceCurrencyHandler,
        currencyUtils: CurrencyUtils,
        customer: Customer?,
        onBackPressed: Function0<*>,
        onBuyNowClicked: Function0<*>,
        onCTAAddToBagClicked: Function1<*, *>,
        onAddToBagClicked: Function1<*, *>,
        onCtaQuantityMinusClicked: Function0<*>,
        onCtaQuantityPlusClicked: Function0<*>,
        onProductWithHandleClicked: Function1<*, *>,
        onProductCardClicked: Function2<*, *, *>,
        onAddToWishlistClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        onGalleryImageClicked: Function4<*, *, *, *, *>,
        onOpenButtonLinkerClicked: Function1<*, *>,
        onOpenWebView: Function4<*, *, *, *, *>,
        onShareUrlClicked: Function1<*, *>,
        onProductNoteUpdated: Function1<*, *>,
        onOptionClickedAction: Function2<*, *, *>,
        goToShopPageWithoutTabBar: Function0<*>,
        onSearchBarSearch: Function1<*, *>,
        onOpenCheckout: Function1<*, *>,
        onClickInstagramPost: Function1<*, *>,
        onOpenCategory: Function1<*, *>,
        onOpenBlogPost: Function1<*, *>,
        onSelectedVariation: Function1<*, *>,
        openNewProduct: Function2<*, *, *>,
        onOpenBasket: Function0<*>,
        onSelectedSellingPlan: Function1<*, *>,
        onUpdateSubscriptionSelectorAmount: Function1<*, *>,
        onGetOverriddenProductState: Function2<*, *, *>,
        onProductBundleClicked: Function1<*, *>,
        goToQuickAdd: Function1<*, *>,
        onNumberPickerClicked: Function1<*, *>,
        onSaveWalletPassClicked: Function1<*, *>,
        onDropdownVariationSelectorClicked: Function1<*, *>,
        onQuantitySelectorUpdate: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) = composeIn(composer) {
        val product = state.data.productState
        ProductPageScreen(
            state = state,
            scrollState = scrollState,
            buttonLinker = buttonLinker,
            media3Cache = media3Cache,
            imagePreferenceContext = imagePreferenceContext,
            priceCurrencyHandler = priceCurrencyHandler,
            currencyUtils = currencyUtils,
            customer = customer,
            onBackPressed = onBackPressed.unit(),
            onBuyNowClicked = onBuyNowClicked.unit(),
            onCTAAddToBagClicked = onCTAAddToBagClicked.unit(),
            onAddToBagClicked = onAddToBagClicked.unit(),
            onCtaQuantityMinusClicked = onCtaQuantityMinusClicked.unit(),
            onCtaQuantityPlusClicked = onCtaQuantityPlusClicked.unit(),
            onProductWithHandleClicked = onProductWithHandleClicked.unit(),
            onProductCardClicked = onProductCardClicked.unit(),
            onAddToWishlistClicked = onAddToWishlistClicked.unit(),
            onSubscribeToRestockNotification = onSubscribeToRestockNotification.unit(),
            onQuantityUpdated = onQuantityUpdated.unit(),
            // The gallery handler takes the product id, the index and the product's media.
            onGalleryImageClicked = { _, index, productId ->
                (onGalleryImageClicked as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                    productId ?: product?.id.orEmpty(), index,
                    GalleryMediaList(imageConfigs = product?.imagesList, shopifyMedia = product?.mediaList), null,
                )
            },
            // The link button handler takes a LinkConfig: the screen's payload goes in as its payload.
            onOpenButtonLinkerClicked = { payload -> onOpenButtonLinkerClicked.unit<LinkConfig?>()(LinkConfig(payload = payload)) },
            // The web view handler takes (url, formatting flag, title, don't-go-to-Chrome flag).
            onOpenWebView = { url, title, runFormattingRules ->
                (onOpenWebView as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(url, runFormattingRules, title, false)
            },
            onShareUrlClicked = onShareUrlClicked.unit(),
            onProductNoteUpdated = onProductNoteUpdated.unit(),
            onOptionClickedAction = onOptionClickedAction.unit(),
            goToShopPageWithoutTabBar = goToShopPageWithoutTabBar.unit(),
            onSearchBarSearch = onSearchBarSearch.unit(),
            onOpenCheckout = onOpenCheckout.unit(),
            onClickInstagramPost = onClickInstagramPost.unit(),
            onOpenCategory = onOpenCategory.unit(),
            onOpenBlogPost = onOpenBlogPost.unit(),
            // The handler takes the variation: it is looked up by its id among the product's.
            onSelectedVariation = { variationId ->
                product?.variations?.firstOrNull { it.id == variationId }?.let(onSelectedVariation.unit())
            },
            // The product reference takes the product itself (the state's), not its state.
            openNewProduct = { productId, productState: ProductState? ->
                openNewProduct.unit<String, Product?>()(productId, productState?.product)
            },
            onOpenBasket = onOpenBasket.unit(),
            // The handler takes the plan: it is looked up among the chosen variation's plans.
            onSelectedSellingPlan = { planId ->
                val variation = state.userPageInputData.selectedVariation
                onSelectedSellingPlan.unit<Any?>()(variation?.sellingPlans?.firstOrNull { it.id == planId })
            },
            onUpdateSubscriptionSelectorAmount = onUpdateSubscriptionSelectorAmount.unit(),
            // The override handler reports the overridden product through a callback; what it has
            // reported by the time it returns is the answer.
            onGetOverriddenProductState = { productId, _ ->
                var overridden: ProductState? = null
                onGetOverriddenProductState.unit<String, (ProductState) -> Unit>()(productId) { overridden = it }
                overridden
            },
            onProductBundleClicked = onProductBundleClicked.unit(),
            goToQuickAdd = goToQuickAdd.unit(),
            // The number picker reference takes the product state, not the screen's index.
            onNumberPickerClicked = { _ -> onNumberPickerClicked.unit<ProductState?>()(product) },
            onSaveWalletPassClicked = onSaveWalletPassClicked.unit(),
            // The handler (PdpLinkHandler kind 1) takes the product state whose variation is chosen.
            onDropdownVariationSelectorClicked = { _ -> product?.let(onDropdownVariationSelectorClicked.unit()) },
            onQuantitySelectorUpdate = onQuantitySelectorUpdate.unit(),
        )
    }
}
