/*
 * Java access to the product page composables of ProductPageScreen.kt (ProductPageScreenKt) under
 * the names the decompiled restart lambdas call (ProductListRenderer, app.product.ui.ProductSceneContent);
 * arguments in the same order.
 */
package app.productpage;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dorravex.model.shared.product.ProductState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import linking.ButtonLinker;

/**
 * The raw List and Function parameters erase the Kotlin generic types at this boundary, so a
 * lambda of the wrong arity or argument type still compiles here and only fails when the
 * composable invokes it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductPageScreen {
    // Only static forwarders live here, so the class is never instantiated.
    private ProductPageScreen() {
    }

    /** The animated CTA row (AnimatedCtaButtons). */
    public static void CtaButtonsLayout(Modifier modifier, List buttons, ProductState productState,
            Function1 onAddToWishlistClicked, Function1 onAddToBagClicked, Function1 onNotifyMeClicked,
            Composer composer, int changed) {
        // Every argument, including the Composer and the change word, is handed on untouched. The
        // changed bits therefore keep describing this call's parameters in the same positions.
        ProductPageScreenKt.AnimatedCtaButtons(modifier, buttons, productState, onAddToWishlistClicked,
                onAddToBagClicked, onNotifyMeClicked, composer, changed);
    }

    /**
     * The row AnimatedCtaButtons forwards to (AnimatedCtaButtonsRow, private in Kotlin): drawn
     * through AnimatedCtaButtons, which passes every argument to it unchanged.
     */
    public static void CtaButtonsContent(Modifier modifier, List buttons, ProductState productState,
            Function1 onAddToWishlistClicked, Function1 onAddToBagClicked, Function1 onNotifyMeClicked,
            Composer composer, int changed) {
        // This is the same call as CtaButtonsLayout, so both names always draw identically. A
        // change to AnimatedCtaButtons' parameter list has to be mirrored in both forwarders.
        ProductPageScreenKt.AnimatedCtaButtons(modifier, buttons, productState, onAddToWishlistClicked,
                onAddToBagClicked, onNotifyMeClicked, composer, changed);
    }

    /** The page's top bar (ProductPageTopBar). */
    public static void TopNavigationBar(Modifier modifier, ButtonLinker linker, PdpState state, Function0 onBackPressed,
            Function0 onOpenBasket, Composer composer, int changed) {
        // ProductPageTopBar receives a single change word here, so nothing is appended after
        // changed, unlike the full page call below.
        ProductPageScreenKt.ProductPageTopBar(modifier, linker, state, onBackPressed, onOpenBasket, composer, changed);
    }
    /**
     * The whole product page (ProductPageScreen) as app.productpage.ProductDetailScreenAction calls
     * it under the name PageLayoutRenderer: the same 43 arguments in the same order, one change word
     * (the others 0).
     */
    public static void PageLayoutRenderer(
            PdpState state,
            androidx.compose.foundation.ScrollState scrollState,
            ButtonLinker buttonLinker,
            androidx.media3.datasource.cache.Cache media3Cache,
            com.dorravex.model.shared.ImagePreferenceContext imagePreferenceContext,
            app.pricing.PriceCurrencyHandler priceCurrencyHandler,
            app.basket.formatter.CurrencyUtils currencyUtils,
            com.dorravex.model.config.Customer customer,
            Function0 onBackPressed,
            Function0 onBuyNowClicked,
            Function1 onCTAAddToBagClicked,
            Function1 onAddToBagClicked,
            Function0 onCtaQuantityMinusClicked,
            Function0 onCtaQuantityPlusClicked,
            Function1 onProductWithHandleClicked,
            kotlin.jvm.functions.Function2 onProductCardClicked,
            Function1 onAddToWishlistClicked,
            Function1 onSubscribeToRestockNotification,
            kotlin.jvm.functions.Function2 onQuantityUpdated,
            kotlin.jvm.functions.Function3 onGalleryImageClicked,
            Function1 onOpenButtonLinkerClicked,
            kotlin.jvm.functions.Function3 onOpenWebView,
            Function1 onShareUrlClicked,
            Function1 onProductNoteUpdated,
            kotlin.jvm.functions.Function2 onOptionClickedAction,
            Function0 goToShopPageWithoutTabBar,
            Function1 onSearchBarSearch,
            Function1 onOpenCheckout,
            Function1 onClickInstagramPost,
            Function1 onOpenCategory,
            Function1 onOpenBlogPost,
            Function1 onSelectedVariation,
            kotlin.jvm.functions.Function2 openNewProduct,
            Function0 onOpenBasket,
            Function1 onSelectedSellingPlan,
            Function1 onUpdateSubscriptionSelectorAmount,
            kotlin.jvm.functions.Function2 onGetOverriddenProductState,
            Function1 onProductBundleClicked,
            Function1 goToQuickAdd,
            Function1 onNumberPickerClicked,
            Function1 onSaveWalletPassClicked,
            Function1 onDropdownVariationSelectorClicked,
            Function1 onQuantitySelectorUpdate,
            Composer composer, int changed) {
        // The 43 arguments are matched by position only, and most share raw Function1 or Function2
        // types. Swapping two of them still compiles but sends a callback such as
        // onAddToBagClicked to the wrong slot, so this list must follow ProductPageScreen's
        // parameter order exactly. The trailing zeros claim nothing about the parameters beyond
        // the caller's own change word.
        ProductPageScreenKt.ProductPageScreen(state, scrollState, buttonLinker, media3Cache, imagePreferenceContext, priceCurrencyHandler, currencyUtils, customer, onBackPressed, onBuyNowClicked, onCTAAddToBagClicked, onAddToBagClicked, onCtaQuantityMinusClicked, onCtaQuantityPlusClicked, onProductWithHandleClicked, onProductCardClicked, onAddToWishlistClicked, onSubscribeToRestockNotification, onQuantityUpdated, onGalleryImageClicked, onOpenButtonLinkerClicked, onOpenWebView, onShareUrlClicked, onProductNoteUpdated, onOptionClickedAction, goToShopPageWithoutTabBar, onSearchBarSearch, onOpenCheckout, onClickInstagramPost, onOpenCategory, onOpenBlogPost, onSelectedVariation, openNewProduct, onOpenBasket, onSelectedSellingPlan, onUpdateSubscriptionSelectorAmount, onGetOverriddenProductState, onProductBundleClicked, goToQuickAdd, onNumberPickerClicked, onSaveWalletPassClicked, onDropdownVariationSelectorClicked, onQuantitySelectorUpdate,
                composer, changed, 0, 0, 0, 0);
    }
}
