/*
 * Calls from the listing part's decompiled Kotlin (which holds its Composer explicitly) into
 * @Composable functions. Kotlin can't pass a Composer to a composable; the compiled form takes it
 * with its $changed and $default words, so each method here calls that form.
 */
package app.compose.bridge;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.media3.datasource.cache.Cache;

import app.basket.formatter.CurrencyUtils;
import app.compose.screens.ComposeComponents;
import app.compose.screens.ImageComposables;
import app.config.VennConfig;
import app.favourites.FavouriteBrandsComposables;
import app.home.HomeStateData;
import app.pricing.PriceCurrencyHandler;
import app.ui.modules.CardViewProductImageClicked;
import app.ui.modules.ProductComposables;
import app.util2.HomepageScreens;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.config.ThemeConfig;
import com.dorravex.model.shared.PageData;
import com.dorravex.model.shared.UserPageInputData;
import com.dorravex.model.theme.base.ImageTheme;
import com.dorravex.model.theme.brands.FavouriteBrandsTheme;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.Shape;
import com.dorravex.model.theme.base.LinkConfig;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.links.AppNavigator;
import app.links.ShopBarType;
import app.shop.ShopViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import linking.ButtonLinker;

/**
 * Each method takes the caller's Composer and its change and default words and hands them to the
 * compiled form of one composable. Where the callee's parameters differ, the method reorders,
 * casts, drops or adapts arguments. None of the methods keeps state between calls.
 */
public final class ListingComposeCalls {
    /**
     * There are no instances; every member is static.
     */
    private ListingComposeCalls() {
    }

    /** One item of a lazy list drawn by a composable lambda object; key and content type stay unset. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object content, int key) {
        // The item key and content type are null, so the lazy list identifies the item by its
        // position. The int key is a different thing: it is the group key of the ComposableLambda
        // that composableLambdaInstance wraps around content. Separate call sites need distinct
        // values so their groups don't clash. The tracked flag of true lets the lambda be
        // recomposed when state it reads changes. The raw cast to Function3 matches the
        // (LazyItemScope, Composer, Int) shape of item's content slot.
        scope.item(null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt
                .composableLambdaInstance(key, true, content));
    }

    /**
     * The product list (app.startup2's ProductListContent) with every slot given, its three change
     * words and its default mask, as the decompiled product rows call it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ProductListContent(Modifier modifier, boolean isLoading, com.dorravex.model.shared.ScreenOrigin screenOrigin,
            Object swipeToRevealOptions, Object pagingItems, java.util.List products,
            com.dorravex.model.theme.product.ProductCardOrientation cardOrientation,
            androidx.compose.foundation.gestures.Orientation scrollOrientation, com.dorravex.model.theme.VennStyles style,
            Object columnSizeTheme, Object options, boolean userScrollEnabled, Modifier itemModifier, Object gridExtra,
            Customer customer, Function2 onProductCardClicked, Function1 onAddToWishlistClicked,
            Function1 onAddToBasketClicked, Function1 onSubscribeToRestockNotification, Function2 onQuantityUpdated,
            Function1 onSaveToWishlistClicked, Function2 topContent, Function2 bottomContent, Function0 onExtraClicked,
            Function1 onOpenButtonLinkerClicked, Function1 onNumberPickerClicked, Function1 goToQuickAdd,
            Function1 goToChooseProductBundle, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // Object slots go through cast(), and javac checks each one against the parameter type of
        // ProductListContent at this call. A wrong value therefore fails here with
        // ClassCastException, not later inside the list. All three change words and the default
        // mask are forwarded, so the caller's mask alone decides which slots the callee defaults.
        app.startup2.ProductListContentKt.ProductListContent(modifier, isLoading, screenOrigin, cast(swipeToRevealOptions),
                cast(pagingItems), products, cardOrientation, scrollOrientation, style, cast(columnSizeTheme), cast(options),
                userScrollEnabled, itemModifier, cast(gridExtra), customer, onProductCardClicked, onAddToWishlistClicked,
                onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated, onSaveToWishlistClicked,
                topContent, bottomContent, onExtraClicked, onOpenButtonLinkerClicked, onNumberPickerClicked, goToQuickAdd,
                goToChooseProductBundle, composer, changed, changed1, changed2, defaults);
    }

    /** The basket's upsell strip (renderBasketUpsell). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void renderBasketUpsell(Modifier modifier, com.dorravex.model.theme.basket.BasketTheme theme,
            app.basket.ViewState basketState, Customer customer, Function2 onProductCardClicked,
            Function1 onAddToWishlistClicked, Function1 onAddToBasketClicked, Function1 onSubscribeToRestockNotification,
            Function2 onQuantityUpdated, Function1 onOpenButtonLinkerClicked, Function1 onNumberPickerClicked,
            Function1 goToChooseProductBundle, Function1 goToQuickAdd, Composer composer, int changed) {
        // Only the one change word is forwarded, and the default mask is 0, so every slot,
        // including the modifier, is taken exactly as given.
        app.basket.ui.BasketUpsellSectionKt.renderBasketUpsell(modifier, theme, basketState, customer, onProductCardClicked,
                onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
                onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd, composer, changed, 0);
    }

    /** A slot value handed on as the type the callee declares for it. */
    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        // The generic return type lets this single unchecked helper serve every slot. The target
        // type comes from the parameter at the call site.
        return (T) value;
    }

    /** A themed remote image. */
    @SuppressWarnings("rawtypes")
    public static void ThemedImage(Modifier modifier, String url, Integer fallbackResId, ImageTheme imageTheme,
            boolean isVisible, boolean enableShimmer, ContentScale contentScale, ColorFilter colorFilter,
            boolean resizeToScreen, Function0 onLoading, Function0 onSuccess, Integer errorResId, Composer composer,
            int changed, int changed1, int defaults) {
        // Both change words and the default mask pass through untouched, so a boxed Integer or
        // other argument left out by the mask is replaced by the callee's own default.
        ImageComposables.ThemedImage(modifier, url, fallbackResId, imageTheme, isVisible, enableShimmer, contentScale,
                colorFilter, resizeToScreen, onLoading, onSuccess, errorResId, composer, changed, changed1, defaults);
    }

    /** The loading indicator, tinted with the theme's loading indicator colour. */
    public static void loadingIndicator(ThemeConfig themeConfig, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // The colour comes from themeConfig before the call, so a null themeConfig or a missing
        // loading indicator colour throws here. Note the order: themeConfig comes first here,
        // while the modifier comes first in the callee.
        ComposeComponents.loadingIndicator(modifier, themeConfig.getLoadingIndicatorColor().getColor(), composer,
                changed, defaults);
    }

    /** The body of the home screen. */
    @SuppressWarnings("rawtypes")
    public static void HomepageScreen(HomeStateData homeState, VennConfig config, Cache cartState, String screenId,
            Function1 onEntryClick, PriceCurrencyHandler priceHandler, CurrencyUtils currencyUtils, Customer customer,
            Function1 onSectionClick, Function1 onBannerClick, Function1 onProductClick, Function1 onLinkClick,
            Function1 onCollectionClick, Function1 onRefresh, Function1 onRetry, Function1 onModuleSelected,
            Function2 productActions, Function4 sectionTracker, Function4 bannerTracker, Function0 onWishlist,
            Function1 onLogin, Function1 onSignOut, Function1 onAccount, Function1 onSettings, Function1 onCart,
            Function1 onFooterLink, Function1 onShare, Composer composer, int changed) {
        // Only the caller's single change word is forwarded. The callee's two further trailing
        // words are passed as 0.
        HomepageScreens.HomepageScreen(homeState, config, cartState, screenId, onEntryClick, priceHandler,
                currencyUtils, customer, onSectionClick, onBannerClick, onProductClick, onLinkClick, onCollectionClick,
                onRefresh, onRetry, onModuleSelected, productActions, sectionTracker, bannerTracker, onWishlist,
                onLogin, onSignOut, onAccount, onSettings, onCart, onFooterLink, onShare, composer, changed, 0, 0);
    }

    /**
     * One module of a page. The gallery and web view actions come as four-argument callbacks
     * (product id, image index, media list, focus style; url, hide nav bar, title, web page) and
     * are handed the image click and the link/body pair the module reports.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void renderModule(ModuleConfig moduleConfig, int index, PageData data,
            UserPageInputData userPageInputData, Cache media3Cache, PriceCurrencyHandler priceCurrencyHandler,
            CurrencyUtils currencyUtils, Customer customer, Function1 c1, Function2 c2, Function1 c3, Function1 c4,
            Function1 c5, Function1 c6, Function2 c7, Function4 onGalleryImageClicked, Function1 c9,
            Function4 onOpenWebView, Function1 c11, Function1 c12, Function2 c13, Function0 c14, Function1 c15,
            Function1 c16, Function1 c17, Function1 c18, Function1 c19, Function0 c20, Function0 c21, Function0 c22,
            Function1 c23, Function2 c24, Function1 c25, Function1 c26, Function2 c27, Function1 c28, Function1 c29,
            Function1 c30, Function1 c31, Function1 c32, Composer composer, int changed, int changed1, int changed2,
            int changed3, int changed4) {
        // This adapter turns the module's one-argument image click into the four-argument gallery
        // callback. It passes the product id and image index, with null for the media list and the
        // focus style. For example, a click on image 2 of product "p1" calls
        // onGalleryImageClicked("p1", 2, null, null).
        Function1 gallery = clicked -> {
            // If the module reports any other type, this cast throws ClassCastException when the
            // click is handled.
            CardViewProductImageClicked image = (CardViewProductImageClicked) clicked;
            onGalleryImageClicked.invoke(image.getProductId(), image.getImageIndex(), null, null);
            return Unit.INSTANCE;
        };
        // This adapter takes the link/body pair the module reports and opens a web view for it.
        Function1 webView = value -> {
            Pair<LinkConfig, String> link = (Pair<LinkConfig, String>) value;
            LinkConfig config = link.getFirst();
            // The config's fallback web URL wins when both the config and that URL are non-null;
            // otherwise the pair's second string is used. For example, (config with fallback "a",
            // "b") opens "a", and (null, "b") opens "b".
            String url = config != null && config.getFallbackWebUrl() != null ? config.getFallbackWebUrl() : link.getSecond();
            // The nav bar is never hidden and the web page flag is always false. The title comes
            // from the config, or is null when the config is null.
            onOpenWebView.invoke(url, false, config != null ? config.getTitle() : null, false);
            return Unit.INSTANCE;
        };
        // The two adapters take the places of the eighth and tenth callbacks, and the other
        // callbacks go through in order. The callee receives the first four change words.
        ProductComposables.renderModule(moduleConfig, index, data, userPageInputData, media3Cache,
                priceCurrencyHandler, currencyUtils, customer, c1, c2, c3, c4, c5, c6, c7, gallery, c9, webView, c11,
                c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31,
                c32, composer, changed, changed1, changed2, changed3);
    }

    /** The favourite brands header image; a restart passes its forced flags. */
    public static void favouriteBrandsImage(FavouriteBrandsTheme theme, Composer composer, int changed) {
        // The caller's change word is passed on unchanged, so the callee decides from those bits
        // whether the theme argument has changed.
        FavouriteBrandsComposables.favouriteBrandsImage(theme, composer, changed);
    }

    /** A raised card; the colours and border are left to the card's defaults. */
    @SuppressWarnings("rawtypes")
    public static void card(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border,
            float elevation, Function2 content, Composer composer, int changed, int defaults) {
        // Only the modifier, shape, elevation and content are handed on, so backgroundColor,
        // contentColor and border have no effect. The change word is 0, so favouriteBrandCard
        // compares its arguments itself.
        FavouriteBrandsComposables.favouriteBrandCard(modifier, shape, elevation, content, composer, 0);
    }

    /** An image drawn from [painter]. */
    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed,
            int defaults) {
        // All seven arguments and both words are forwarded, so the caller's mask decides which of
        // the alignment, contentScale, alpha and colorFilter take the Image defaults.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, defaults);
    }

    /**
     * Icon(imageVector, null, modifier, tint): the vector is drawn through its remembered painter
     * (as the material Icon of a vector does), with the Color tint boxed.
     */
    public static void Icon(ImageVector imageVector, Modifier modifier, Object tint, Composer composer, int changed,
            int defaults) {
        // rememberVectorPainter keeps the painter in this composer's slot table and reuses it
        // while imageVector stays the same. The Icon call always passes a null content description
        // and a change word of 0, while the caller's default mask is forwarded.
        ContentComposeCalls.Icon(VectorPainterKt.rememberVectorPainter(imageVector, composer, 0), null, modifier, tint,
                composer, 0, defaults);
    }

    /** The homepage's top bar (MoEngageUtils.renderHomepageNavBar). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void renderHomepageNavBar(int iconId, com.dorravex.model.theme.homepage.HomepageThemeNavLogo logo,
            com.dorravex.model.theme.homepage.HomepageSwitcherTheme theme, Function0 onSettingsPressed,
            Function0 onSearchPressed, Function0 onAccountPressed, Function0 onWishlistPressed,
            Function0 onSwitcherPressed, Function0 onBlogPressed, Composer composer, int changed) {
        // MoEngageUtils is a Kotlin object, so the call goes through INSTANCE with the caller's
        // change word unchanged.
        app.helpers2.MoEngageUtils.INSTANCE.renderHomepageNavBar(iconId, logo, theme, onSettingsPressed, onSearchPressed,
                onAccountPressed, onWishlistPressed, onSwitcherPressed, onBlogPressed, composer, changed);
    }

    /** Modifier.align(horizontal) of a column child: the element ColumnScope.align adds. */
    public static Modifier HorizontalAlignElement(Alignment.Horizontal horizontal) {
        // This returns the element on its own, not chained onto an existing modifier, so a caller
        // that needs other modifiers as well combines them with then.
        return new androidx.compose.foundation.layout.HorizontalAlignElement(horizontal);
    }
}
