/*
 * Renders a product page as a full-screen Box with three stacked layers: a vertically scrolling
 * column of content, a bottom call-to-action bar, and a themed top navigation bar drawn last so it
 * sits above everything. The scroll content is either a single override block or, when a product
 * state exists, one ModuleView per configured module followed by a spacer. The bottom bar is
 * chosen from theme config as an animated button row, a smart sticky bar or a standard sticky bar.
 * The animated and standard bars report their measured height into local state, which sizes that
 * trailing spacer so the last module can scroll clear of the overlay. No product or basket data is
 * changed here; every user action is forwarded to a callback.
 */
package app.productpage

import androidx.media3.datasource.cache.Cache as f_2
import app.productpage.PdpState as ProductPageState
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.basket.formatter.CurrencyUtils
import linking.ButtonLinker
import app.ui.locals.LocalConfig as LocalConfigProvider
import app.theme.ThemeLocals.LocalThemeConfig
import app.modules.ModuleView
import app.productpage.NavigationBackButton
import app.productpage.ThemedNavigationBar
import app.overrides.ProductPageOverrideContent
import app.pricing.PriceCurrencyHandler
import app.compose.screens.ThemedImage
import labels.LabelWithDefaults as ThemedLabel
import app.ui.modifiers.applyBackgroundColor as backgroundColor
import app.ui.modifiers.conditional
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ImagePreferenceContext
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.AnimateCtaButtonType
import com.dorravex.model.theme.plp.AnimatedCtaButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import com.dorravex.model.shared.UserPageInputData
import com.dorravex.model.theme.plp.CtaState
import com.dorravex.model.theme.plp.ProductPageThemeConfig
import com.dorravex.model.theme.plp.SmartStickyCta
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Color
import app.compose.screens.navigationBarLayout
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.theme.navbar.NavigationBarTheme

/**
 * Public entry for the animated CTA row; it forwards every argument unchanged to the private row
 * composable.
 */
@Composable
fun AnimatedCtaButtons(
    modifier: Modifier,
    buttons: List<AnimatedCtaButton>?,
    productState: ProductState?,
    onAddToWishlistClicked: (ProductState?) -> Unit,
    onAddToBagClicked: (ProductState?) -> Unit,
    onNotifyMeClicked: (ProductState?) -> Unit
) {
    AnimatedCtaButtonsRow(
        modifier,
        buttons,
        productState,
        onAddToWishlistClicked,
        onAddToBagClicked,
        onNotifyMeClicked
    )
}

/**
 * Lays out the configured buttons in one row, each animating its width fraction, spacing, image
 * and label as the button list changes between recompositions. A null list draws an empty padded
 * row.
 */
@Composable
private fun AnimatedCtaButtonsRow(
    modifier: Modifier,
    buttons: List<AnimatedCtaButton>?,
    productState: ProductState?,
    onAddToWishlistClicked: (ProductState?) -> Unit,
    onAddToBagClicked: (ProductState?) -> Unit,
    onNotifyMeClicked: (ProductState?) -> Unit
) {
    // The 20.dp bottom inset sits inside the caller's modifier chain, so it is part of the height
    // the caller measures and therefore counts toward the page's bottom spacer.
    Row(modifier = modifier.fillMaxWidth().padding(start = 14.dp, end = 14.dp, bottom = 20.dp)) {
        // Each button produces one Column; its label text comes from the explicit button text
        // first, otherwise from the button type, and types other than Cart and Notify get an empty
        // string.
        buttons?.forEachIndexed { index, button ->
            val text = button.button?.text ?: when (button.type) {
                AnimateCtaButtonType.Cart -> {
                    // With no configured basket title the fallback "cart" makes the replace below
                    // a no-op, so the resource text shows unchanged; with a title, every "cart" in
                    // that text becomes the title.
                    val basketTitle = LocalConfigProvider.current.appConfig.basketTitle ?: "cart"
                    stringResource(2131951656).replace("cart", basketTitle)
                }
                AnimateCtaButtonType.Notify -> stringResource(2131953454)
                else -> ""
            }
            // A null width counts as 1, a full-width fraction, and the value animates whenever the
            // configured width changes, so buttons slide rather than jump. Inside a Row each
            // child's fraction applies to the width left after earlier siblings, so widths 0.5
            // then 1 give the first button half the row and the second all that remains.
            val animatedWidth by animateFloatAsState((button.width ?: 1).toFloat(), label = "")
            // Buttons collapsed to zero width lose their spacing too
            val spacing by animateDpAsState(if (animatedWidth == 0f) 0.dp else 10.dp, label = "")
            // End padding goes on every button but the last, so no trailing gap appears at the
            // row's right edge.
            Column(
                modifier = Modifier
                    .conditional(index != buttons.lastIndex, null) { padding(end = spacing) }
                    .fillMaxWidth(animatedWidth)
                    .backgroundColor(button.button?.backgroundColor, RectangleShape)
                    .clickable {
                        // The tap is routed by type alone: Cart and Notify call their own
                        // callbacks, and every other type falls through to the wishlist callback,
                        // always with the current product state.
                        when (button.type) {
                            AnimateCtaButtonType.Cart -> onAddToBagClicked(productState)
                            AnimateCtaButtonType.Notify -> onNotifyMeClicked(productState)
                            else -> onAddToWishlistClicked(productState)
                        }
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The inner row is pinned to exactly 50.dp high so the image and label stay
                // vertically centred while widths animate.
                Row(
                    modifier = Modifier.fillMaxWidth().heightIn(min = 50.dp, max = 50.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The image slot is left out entirely when the label theme has no image; when
                    // the image changes, old and new crossfade.
                    if (button.button?.image != null) {
                        AnimatedContent(
                            targetState = button.button?.image,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            contentAlignment = Alignment.Center,
                            label = ""
                        ) { image ->
                            ThemedImage(imageTheme = image)
                        }
                    }
                    // Changing the resolved text, for example when a button switches type,
                    // crossfades the labels instead of swapping them instantly.
                    AnimatedContent(
                        targetState = text,
                        transitionSpec = { fadeIn() togetherWith fadeOut() },
                        contentAlignment = Alignment.Center,
                        label = ""
                    ) { label ->
                        ThemedLabel(text = label, labelTheme = button.button)
                    }
                }
            }
        }
    }
}

/**
 * Holds no product logic of its own; it wires the page state and each callback into the content
 * modules, the chosen bottom bar and the top bar.
 */
@Composable
fun ProductPageScreen(
    state: ProductPageState,
    scrollState: ScrollState,
    buttonLinker: ButtonLinker,
    media3Cache: f_2,
    imagePreferenceContext: ImagePreferenceContext,
    priceCurrencyHandler: PriceCurrencyHandler,
    currencyUtils: CurrencyUtils,
    customer: Customer?,
    onBackPressed: () -> Unit,
    onBuyNowClicked: () -> Unit,
    onCTAAddToBagClicked: (ProductState?) -> Unit,
    onAddToBagClicked: (ProductState?) -> Unit,
    onCtaQuantityMinusClicked: () -> Unit,
    onCtaQuantityPlusClicked: () -> Unit,
    onProductWithHandleClicked: (String) -> Unit,
    onProductCardClicked: (ProductState, Int) -> Unit,
    onAddToWishlistClicked: (ProductState?) -> Unit,
    onSubscribeToRestockNotification: (ProductState?) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onGalleryImageClicked: (List<String>, Int, String?) -> Unit,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onOpenWebView: (String, String?, Boolean) -> Unit,
    onShareUrlClicked: (String) -> Unit,
    onProductNoteUpdated: (String) -> Unit,
    onOptionClickedAction: (String, String) -> Unit,
    goToShopPageWithoutTabBar: () -> Unit,
    onSearchBarSearch: (String) -> Unit,
    onOpenCheckout: (String) -> Unit,
    onClickInstagramPost: (String) -> Unit,
    onOpenCategory: (String) -> Unit,
    onOpenBlogPost: (String) -> Unit,
    onSelectedVariation: (String) -> Unit,
    openNewProduct: (String, ProductState?) -> Unit,
    onOpenBasket: () -> Unit,
    onSelectedSellingPlan: (String?) -> Unit,
    onUpdateSubscriptionSelectorAmount: (Int) -> Unit,
    onGetOverriddenProductState: (String, String) -> ProductState?,
    onProductBundleClicked: (String) -> Unit,
    goToQuickAdd: (String) -> Unit,
    onNumberPickerClicked: (Int) -> Unit,
    onSaveWalletPassClicked: (String) -> Unit,
    onDropdownVariationSelectorClicked: (String) -> Unit,
    onQuantitySelectorUpdate: (Int) -> Unit
) {
    // Read once here and used for the bottom bar choice below, while the content background and
    // spacer read LocalThemeConfig instead.
    val configProvider = LocalConfigProvider.current
    // Needed to turn the bar's measured pixel height into dp.
    val density = LocalDensity.current
    // Shared between the bottom bar and the trailing spacer: it starts at 0.dp and is rewritten
    // each time the animated or standard bar is positioned, which recomposes the spacer at the new
    // height. The smart sticky branch never writes it, so there the spacer keeps whatever value it
    // already had.
    var ctaHeight by remember { mutableStateOf(0.dp) }
    val productPageTheme = LocalThemeConfig.current.productPageTheme
    Box(
        modifier = Modifier
            .fillMaxSize()
            .backgroundColor(productPageTheme?.backgroundColor, RectangleShape)
    ) {
        // Children of the Box stack in order, so this scroll column is drawn first and the bottom
        // bar and top bar overlay it.
        Column(modifier = Modifier.verticalScroll(scrollState).align(Alignment.Center)) {
            val overrideContent = state.overrideContent
            // Override content replaces the module list entirely and gets no bottom spacer, so it
            // is not padded for the sticky bar.
            if (overrideContent != null) {
                ProductPageOverrideContent(
                    overrideContent,
                    customer,
                    imagePreferenceContext,
                    priceCurrencyHandler,
                    currencyUtils,
                    openNewProduct,
                    onAddToWishlistClicked,
                    onCTAAddToBagClicked,
                    onSubscribeToRestockNotification,
                    onQuantityUpdated,
                    onOpenButtonLinkerClicked,
                    onNumberPickerClicked,
                    onProductBundleClicked,
                    goToQuickAdd
                )
            } else {
                // Without a product state the column stays empty: neither modules nor the spacer
                // are shown.
                if (state.pageData.productState != null) {
                    // Modules render in list order, each receiving the same page data, user input
                    // and full callback set.
                    state.modules.forEachIndexed { _, config ->
                        ModuleView(
                            config = config,
                            buttonLinker = buttonLinker,
                            reviews = state.judgedMeReviews,
                            pageData = state.pageData,
                            userPageInputData = state.userPageInputData,
                            media3Cache = media3Cache,
                            priceCurrencyHandler = priceCurrencyHandler,
                            currencyUtils = currencyUtils,
                            customer = customer,
                            onProductWithHandleClicked = onProductWithHandleClicked,
                            onProductCardClicked = onProductCardClicked,
                            onAddToBagClicked = onAddToBagClicked,
                            onDropdownVariationSelectorClicked = onDropdownVariationSelectorClicked,
                            onAddToWishlistClicked = onAddToWishlistClicked,
                            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
                            onQuantityUpdated = onQuantityUpdated,
                            onGalleryImageClicked = onGalleryImageClicked,
                            onOpenButtonLinkerClicked = onOpenButtonLinkerClicked,
                            onOpenWebView = onOpenWebView,
                            onProductNoteUpdated = onProductNoteUpdated,
                            onShareUrlClicked = onShareUrlClicked,
                            onOptionClickedAction = onOptionClickedAction,
                            goToShopPageWithoutTabBar = goToShopPageWithoutTabBar,
                            onSearchBarSearch = onSearchBarSearch,
                            onOpenCheckout = onOpenCheckout,
                            onClickInstagramPost = onClickInstagramPost,
                            onOpenCategory = onOpenCategory,
                            onOpenBlogPost = onOpenBlogPost,
                            onCtaQuantityMinusClicked = onCtaQuantityMinusClicked,
                            onCtaQuantityPlusClicked = onCtaQuantityPlusClicked,
                            onBuyNowClicked = onBuyNowClicked,
                            onSelectedVariation = onSelectedVariation,
                            openNewProduct = openNewProduct,
                            onSelectedSellingPlan = onSelectedSellingPlan,
                            onUpdateSubscriptionSelectorAmount = onUpdateSubscriptionSelectorAmount,
                            onGetOverriddenProductState = onGetOverriddenProductState,
                            onNumberPickerClicked = onNumberPickerClicked,
                            onProductBundleClicked = onProductBundleClicked,
                            goToQuickAdd = goToQuickAdd,
                            onSaveWalletPassClicked = onSaveWalletPassClicked,
                            onQuantitySelectorUpdate = onQuantitySelectorUpdate
                        )
                    }
                    val bottomPageTheme = LocalThemeConfig.current.productPageTheme
                    // Leaves room at the bottom for the sticky CTA laid over the content
                    Spacer(
                        modifier = Modifier
                            .backgroundColor(bottomPageTheme?.backgroundColor, RectangleShape)
                            .height(ctaHeight)
                    )
                }
            }
        }
        // Bar precedence: the animated row when the theme exists and asks for it, else the smart
        // sticky bar when one is configured, else the standard sticky bar as the default.
        val ctaPageTheme = configProvider.themeConfig.productPageTheme
        if (ctaPageTheme != null && ctaPageTheme.useAnimatedCta()) {
            // The height reported by onGloballyPositioned is in pixels and is converted with the
            // current density, so at density 3 a 150 px bar becomes 50.dp for the spacer; the
            // horizontal padding before it does not change that height.
            AnimatedCtaButtons(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .backgroundColor(
                        configProvider.themeConfig.productPageTheme?.stickyCta?.backgroundColor,
                        RectangleShape
                    )
                    .padding(start = 16.dp, end = 16.dp)
                    .onGloballyPositioned { coordinates ->
                        ctaHeight = with(density) { coordinates.size.height.toDp() }
                    },
                buttons = state.animatedCtaButtons,
                productState = state.pageData.productState,
                onAddToWishlistClicked = onAddToWishlistClicked,
                onAddToBagClicked = onCTAAddToBagClicked,
                onNotifyMeClicked = onSubscribeToRestockNotification
            )
        } else if (configProvider.themeConfig.productPageTheme?.smartStickyCta != null) {
            // This bar is only aligned, with no background, padding or height callback, so the
            // content spacer is not resized for it.
            SmartStickyCtaBar(
                Modifier.align(Alignment.BottomCenter),
                state.userPageInputData,
                state.pageData.productState,
                LocalThemeConfig.current.productPageTheme?.smartStickyCta,
                onOpenButtonLinkerClicked,
                onAddToWishlistClicked,
                onCtaQuantityMinusClicked,
                onCtaQuantityPlusClicked,
                onShareUrlClicked,
                null
            )
        } else {
            // The standard bar receives the whole page state rather than individual fields, and
            // reports its height the same way as the animated row.
            StickyCtaBar(
                Modifier
                    .align(Alignment.BottomCenter)
                    .backgroundColor(
                        configProvider.themeConfig.productPageTheme?.stickyCta?.backgroundColor,
                        RectangleShape
                    )
                    .padding(start = 16.dp, end = 16.dp)
                    .onGloballyPositioned { coordinates ->
                        ctaHeight = with(density) { coordinates.size.height.toDp() }
                    },
                state,
                onBuyNowClicked,
                onCTAAddToBagClicked,
                onAddToWishlistClicked,
                onCtaQuantityMinusClicked,
                onCtaQuantityPlusClicked,
                onShareUrlClicked,
                onProductBundleClicked
            )
        }
        // Placed last in the Box so it draws above both the content and the bottom bar.
        ProductPageTopBar(
            Modifier.align(Alignment.TopCenter).fillMaxWidth(),
            buttonLinker,
            state,
            onBackPressed,
            onOpenBasket
        )
    }
}

/**
 * Builds the themed navigation bar with the basket button as its action and an empty title.
 */
@Composable
fun ProductPageTopBar(
    modifier: Modifier,
    buttonLinker: ButtonLinker,
    state: ProductPageState,
    onBackPressed: () -> Unit,
    onOpenBasket: () -> Unit
) {
    val productPageTheme = LocalThemeConfig.current.productPageTheme
    // A null theme, navigation bar theme or options all yield null here, which counts as empty and
    // so gets the back button.
    val leading = productPageTheme?.navigationBarTheme?.options?.leading
    // The back button is only added when the theme defines no leading items of its own
    val navigationIcon: (@Composable () -> Unit)? = if (leading.isNullOrEmpty()) {
        { NavigationBackButton(productPageTheme, onBackPressed) }
    } else {
        null
    }
    // The same product page theme object feeds the back button, the bar and the basket button, so
    // all three follow one theme source.
    ThemedNavigationBar(
        modifier = modifier,
        theme = productPageTheme?.navigationBarTheme,
        buttonLinker = buttonLinker,
        navigationIcon = navigationIcon,
        actions = { ProductPageBasketButton(state, productPageTheme, onOpenBasket) },
        title = {}
    )
}

/**
 * The standard sticky call-to-action bar of the page: ProductCtaBar drawn from the page state,
 * with the share and bundle taps passed on only when they carry a value.
 */
@Composable
fun StickyCtaBar(
    modifier: Modifier,
    state: ProductPageState,
    onBuyNowClicked: () -> Unit,
    onAddToBagClicked: (ProductState?) -> Unit,
    onAddToWishlistClicked: (ProductState?) -> Unit,
    onCtaQuantityMinusClicked: () -> Unit,
    onCtaQuantityPlusClicked: () -> Unit,
    onShareUrlClicked: (String) -> Unit,
    onProductBundleClicked: (String) -> Unit
) {
    ProductCtaBar(
        modifier,
        state,
        onBuyNowClicked,
        onAddToBagClicked,
        onAddToWishlistClicked,
        onCtaQuantityMinusClicked,
        onCtaQuantityPlusClicked,
        { shareUrl -> shareUrl?.let(onShareUrlClicked) },
        { productId -> productId?.let(onProductBundleClicked) }
    )
}

/**
 * The smart sticky bar for the page's string callbacks: a call to action's link is opened by its
 * payload, and without a [viewModel] the bar takes the screen's own product page view model.
 */
@Composable
@JvmName("SmartStickyCtaBarForPage")
fun SmartStickyCtaBar(
    modifier: Modifier,
    data: UserPageInputData,
    state: ProductState?,
    cta: SmartStickyCta?,
    onOpenButtonLinkerClicked: (String) -> Unit,
    onAddToWishlistClicked: (ProductState?) -> Unit,
    onCtaQuantityMinusClicked: () -> Unit,
    onCtaQuantityPlusClicked: () -> Unit,
    onShareUrlClicked: (String) -> Unit,
    viewModel: ProductDetailViewModel?
) {
    val onCtaClicked = { ctaState: CtaState? -> ctaState?.action?.payload?.let(onOpenButtonLinkerClicked); Unit }
    val onShare = { shareUrl: String? -> shareUrl?.let(onShareUrlClicked); Unit }
    if (viewModel != null) {
        SmartStickyCtaBar(modifier, data, state, cta, onCtaClicked, onAddToWishlistClicked,
            onCtaQuantityMinusClicked, onCtaQuantityPlusClicked, onShare, viewModel)
    } else {
        SmartStickyCtaBar(modifier, data, state, cta, onCtaClicked, onAddToWishlistClicked,
            onCtaQuantityMinusClicked, onCtaQuantityPlusClicked, onShare)
    }
}

/**
 * The basket button at the end of the page's top bar: the theme's basket button image, or a cart
 * icon without one; a tap opens the basket. The page state carries no basket count, so no badge
 * is drawn.
 */
@Composable
fun ProductPageBasketButton(
    state: ProductPageState,
    productPageTheme: ProductPageThemeConfig?,
    onOpenBasket: () -> Unit
) {
    val basketImage = productPageTheme?.basketButton?.image
    Box(modifier = Modifier.padding(end = 8.dp).clickable(onClick = onOpenBasket)) {
        if (basketImage != null) {
            ThemedImage(imageTheme = basketImage)
        } else {
            Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null)
        }
    }
}

/** A back arrow in the colour of the page's back button theme (black without one). */
@Composable
fun NavigationBackButton(theme: ProductPageThemeConfig?, onBackPressed: () -> Unit) {
    IconButton(onClick = onBackPressed) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            tint = Color(parseColorOrDefault(-16777216, theme?.backButton?.textStyle?.textColor)),
        )
    }
}

/**
 * Draws [theme]'s navigation bar (the app's navigation bar layout, its configured links going to
 * [buttonLinker]); without a [navigationIcon] the leading slot holds the bar's own configured items.
 */
@Composable
fun ThemedNavigationBar(
    modifier: Modifier = Modifier,
    theme: NavigationBarTheme?,
    buttonLinker: ButtonLinker,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable () -> Unit = {},
    title: @Composable () -> Unit = {}
) {
    navigationBarLayout(
        modifier = modifier,
        theme = theme,
        actions = buttonLinker,
        leadingContent = navigationIcon?.let { icon -> { icon() } },
        trailingContent = { actions() },
        mainContent = { title() }
    )
}
