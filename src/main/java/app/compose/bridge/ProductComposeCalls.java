/*
 * Calls from the product part's decompiled Kotlin (which holds its Composer explicitly) into
 * @Composable functions and the layout steps Kotlin can't reach: the compiled form of a composable
 * takes the Composer with its $changed and $default words, so each method here calls that form.
 */
package app.compose.bridge;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.bundle.BundleCellKtKt;
import app.links.AppNavigator;
import app.plp.ui.NavigationBarComposablesKt;
import app.shop.ShopViewState;
import com.dorravex.model.api.product.ProductBundleItemState;
import com.dorravex.model.config.BundleCellTheme;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;
import app.productcell2.ProductCellContentKt;
import app.ui.modules.ProductComposables;
import com.dorravex.model.api.product.JudgeMeReview;
import com.dorravex.model.vlayout.VReviewCards;
import productcell.VerticalProductCellKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every method hands raw Function0, Function1 and Function2 values to callees that declare typed
 * lambdas, so the raw-type and unchecked warnings are suppressed once for the whole class; the
 * lambdas are passed on as the same objects without any check of their argument types.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ProductComposeCalls {
    // All members are static forwarders, so the private constructor keeps the class from being
    // created.
    private ProductComposeCalls() {
    }

    // The nine arguments go over in the callee's parameter order, followed by the composer and one
    // changed word; with no defaults word, the caller must supply every argument.
    public static void VerticalProductCell(Modifier modifier, ProductState state, ProductCellOptions options,
            ProductCellTheme theme, boolean enabled, ScreenOrigin screenOrigin, Function1 onAddToWishlistClicked,
            Function1 onSubscribeToRestockNotification, Function1 onAddToBasketClicked, Composer composer, int changed) {
        // changed is handed on untouched, so its bit slots must already line up with
        // VerticalProductCell's parameters in this same order.
        VerticalProductCellKt.VerticalProductCell(modifier, state, options, theme, enabled, screenOrigin,
                onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked, composer, changed);
    }

    // Unlike VerticalProductCell, this list form has no enabled flag and adds onQuantityUpdated
    // and onNumberPickerClicked.
    public static void ListProductCell(Modifier modifier, ProductState state, ProductCellOptions options,
            ProductCellTheme theme, ScreenOrigin screenOrigin, Function1 onAddToWishlistClicked,
            Function1 onSubscribeToRestockNotification, Function1 onAddToBasketClicked, Function2 onQuantityUpdated,
            Function1 onNumberPickerClicked, Composer composer, int changed) {
        // The call goes to ProductCell in ProductCellContentKt, a different name from this method,
        // with the arguments and changed word in the same order they arrive.
        ProductCellContentKt.ProductCell(modifier, state, options, theme, screenOrigin, onAddToWishlistClicked,
                onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated, onNumberPickerClicked, composer,
                changed);
    }

    public static void reviewCards(VReviewCards reviewCards, JudgeMeReview review, Composer composer, int changed) {
        // The lowercase reviewCards name forwards to ProductComposables.ReviewCard with the same
        // three values and changed word.
        ProductComposables.ReviewCard(reviewCards, review, composer, changed);
    }

    public static void BundleCell(int index, ProductBundleItemState state, boolean isSelected, BundleCellTheme theme,
            Function1 onBoxClicked, Function1 onRemoveClicked, Composer composer, int changed) {
        // index comes first, ahead of the item state, exactly as BundleCell declares it; changed
        // passes through unaltered.
        BundleCellKtKt.BundleCell(index, state, isSelected, theme, onBoxClicked, onRemoveClicked, composer, changed);
    }

    public static void BundleColorCell(ProductBundleItemState item, boolean isSelected, BundleCellTheme theme,
            Function1 onColorSelected, Composer composer, int changed) {
        // Like BundleCell but without an index and with a single colour-selection callback.
        BundleCellKtKt.BundleColorCell(item, isSelected, theme, onColorSelected, composer, changed);
    }

    /** The scope of a Box's content, for code that aligns children outside the Box lambda. */
    public static BoxScope boxScope() {
        // BoxScopeInstance is the library's single BoxScope object, so code with no Box content
        // receiver can still reach align; the resulting modifier takes effect only on a child laid
        // out by a Box.
        return BoxScopeInstance.INSTANCE;
    }

    /** modifier aligned at alignment inside a Box (BoxScope.align). */
    public static Modifier align(BoxScope scope, Modifier modifier, Alignment alignment) {
        // The call runs through the given scope, so it works with the object from boxScope() or
        // with any other BoxScope the caller holds.
        return scope.align(modifier, alignment);
    }

    public static void NavigationBarIcons(ShopViewState state, AppNavigator router, boolean expanded,
            Function0 onCancelClicked, Composer composer, int changed) {
        // state, router, expanded and the cancel callback go over in order with the caller's
        // changed word.
        NavigationBarComposablesKt.NavigationBarIcons(state, router, expanded, onCancelClicked, composer, changed);
    }

    /** material Divider(modifier, color) as called with thickness and startIndent defaulted (defaults 12). */
    public static void Divider(Modifier modifier, long color, float thickness, float startIndent,
            Composer composer, int changed, int defaults) {
        // thickness, startIndent, changed and defaults are not read. The caller's changed bits
        // describe this method's seven slots, not PackedColorDivider's two, so 0 is passed to mark
        // them unknown and make the callee compare its own arguments. The packed long colour is
        // rebuilt into a Color on the Kotlin side.
        ProductComposablesKt.PackedColorDivider(modifier, color, composer, 0);
    }

    /**
     * material Icon(painter, contentDescription, modifier, tint): the tint is a Color, or Icon's own
     * default tint when the defaults word leaves it out (bit 3); a left-out modifier (bit 2) is Modifier.
     */
    public static void Icon(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            Modifier modifier, Object tint, Composer composer, int changed, int defaults) {
        // With defaults 12 (bits 4 and 8 both set), modifier and tint both become null, and
        // IconWithDefaultTint falls back to Modifier and Icon's default tint. With defaults 8,
        // only the tint is dropped and the modifier is kept. Any tint that is not a Color also
        // takes the default-tint branch. The changed word is replaced by 0 for the same slot
        // reason as in Divider.
        ProductComposablesKt.IconWithDefaultTint(painter, contentDescription, (defaults & 4) != 0 ? null : modifier,
                (defaults & 8) != 0 ? null : tint, composer, 0);
    }

    /**
     * A video played from [url] (the first-install onboarding page's video): the eleven
     * arguments of the decompiled call; the end-of-video callback keeps its default.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void VideoPlayer(Modifier modifier, String url, boolean autoPlay, boolean loop, boolean muted,
            androidx.media3.datasource.cache.Cache cache, boolean showControls,
            androidx.compose.ui.graphics.painter.Painter placeholder, Function0 onClick, Function1 onPlayingChanged,
            Function1 onError, Composer composer, int changed, int changed1, int defaults) {
        // The null is the twelfth argument, index 11. OR-ing in 2048, which is 1 << 11, sets its
        // bit in the defaults word, so the callee uses its own end-of-video default instead of the
        // null. Every other defaults bit from the caller is kept as it arrived.
        video.VideoPlayerKt.VideoPlayer(modifier, url, autoPlay, loop, muted, cache, showControls, placeholder, onClick,
                onPlayingChanged, onError, null, composer, changed, changed1, defaults | 2048);
    }

    /** The app's two-button alert dialog (VennDialog) in the decompiled call form. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void VennDialog(String title, String description, Function2 content, boolean popDialog,
            Function0 onConfirmPressed, Function0 onDismissClicked, Composer composer, int changed, int defaults) {
        // Title, description, content, popDialog and both callbacks go over in declared order, and
        // changed and defaults pass through unchanged.
        app.dialog.VennDialogKt.VennDialog(title, description, content, popDialog, onConfirmPressed, onDismissClicked,
                composer, changed, defaults);
    }

    /** One row of the international pricing screen (pricing.PricingOptionRow). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void PricingOptionRow(com.dorravex.model.config.InternationalPricingOption option, boolean selected,
            Function0 onClick, Composer composer, int changed) {
        // The option, its selected flag and onClick are handed on with the caller's changed word.
        pricing.PricingOptionRowKt.PricingOptionRow(option, selected, onClick, composer, changed);
    }
    /** The account screen's body (account.AccountScreen). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void AccountScreen(Modifier modifier, String email, String firstName,
            boolean hasRequestedIntentToRemove, boolean hasConfirmedDelete, boolean hasRequestedEnableBiometricsAuth,
            boolean biometricsSwitchVisibility, boolean biometricsSwitchValue, Function0 requestReview,
            Function1 routeLink, Function1 leaveEmailLoginFlow, Function0 goBack, Function2 goToProduct,
            Function0 requestRemove, Function1 goToExternalBrowser, Function1 goToProductWithHandle,
            Function1 goToExternalMail, Function1 goToProductListHandle, Function0 confirmRemove, Composer composer,
            int changed) {
        // The caller supplies one changed word for nineteen arguments. The callee's extra trailing
        // int is passed as 0 rather than taken from the caller, so any bits it would carry stay
        // clear.
        account.AccountScreenKt.AccountScreen(modifier, email, firstName, hasRequestedIntentToRemove,
                hasConfirmedDelete, hasRequestedEnableBiometricsAuth, biometricsSwitchVisibility, biometricsSwitchValue,
                requestReview, routeLink, leaveEmailLoginFlow, goBack, goToProduct, requestRemove, goToExternalBrowser,
                goToProductWithHandle, goToExternalMail, goToProductListHandle, confirmRemove, composer, changed, 0);
    }
    /** The product list screen's body (products.ProductListScreen). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void ProductListScreen(Modifier modifier, linking.ButtonLinker buttonLinker,
            app.productlist.CategoryViewState listState, app.rules.CartResultHandler addToBasketViewUtil,
            Function0 goBack, Function2 goToFilter, Function0 openSearch, Function1 onCartResult, Function2 goToSort,
            Function1 goToProductList, Function2 goToProduct, Function1 goToChooseProductBundle, Function1 onLink,
            Function1 goToRestockNotification, Function1 goToNumberPicker, Composer composer, int changed) {
        // As with AccountScreen, only one changed word arrives, and the callee's trailing int is
        // fixed at 0.
        products.ProductListScreenKt.ProductListScreen(modifier, buttonLinker, listState, addToBasketViewUtil, goBack,
                goToFilter, openSearch, onCartResult, goToSort, goToProductList, goToProduct, goToChooseProductBundle,
                onLink, goToRestockNotification, goToNumberPicker, composer, changed, 0);
    }
    // End of the ScreenLambda kinds 0 to 4 (and their helpers') calls.

    // ScreenLambda (app/bundle) kinds 5 to 28: the screens it draws with its Composer.

    public static void DeliveryDateInfoView(com.dorravex.model.vlayout.VDeliveryDateInfo info, Composer composer,
            int changed) {
        // The single VDeliveryDateInfo and the changed word are passed straight through.
        productui.DeliveryDateInfoViewKt.DeliveryDateInfoView(info, composer, changed);
    }

    // The tag's config comes straight from the caller; no default is applied here.
    public static void ProductCellTag(com.dorravex.model.config.ProductCellTagConfig config, Composer composer,
            int changed) {
        // The call forwards to the ProductComposables object with the same changed word.
        ProductComposables.ProductCellTag(config, composer, changed);
    }

    // The lowercase name matches the callee, which draws a divider from the subscription selector
    // theme.
    public static void renderDivider(com.dorravex.model.theme.subscription.SubscriptionSelectorTheme theme,
            Composer composer, int changed) {
        // theme and changed go through unchanged.
        ProductComposables.renderDivider(theme, composer, changed);
    }

    // This is one of the few screen forwarders that carries a defaults word as well.
    public static void StartScreen(app.onboarding.StartScreenViewModel viewModel,
            app.navigation2.OnBoardNavigator onBoardingNavigation, Function0 onNext, Function0 onBack, Function0 onGuest,
            Function0 onLogin, Function0 onSignup, Composer composer, int changed, int defaults) {
        // Both changed and defaults are handed on, so default bits the caller sets keep their
        // meaning in StartScreen.
        app.onboarding.StartScreenKt.StartScreen(viewModel, onBoardingNavigation, onNext, onBack, onGuest, onLogin,
                onSignup, composer, changed, defaults);
    }

    // Only the click callback and the changed word take part.
    public static void PromptButton(Function0 onClick, Composer composer, int changed) {
        // onClick is the same lambda object the caller passed.
        prompts.PromptButtonKt.PromptButton(onClick, composer, changed);
    }

    // SettingsScreen and PersonalDetailsScreen share this modifier, email, firstName and onAction
    // shape.
    public static void SettingsScreen(Modifier modifier, String email, String firstName, Function0 onAction,
            Composer composer, int changed) {
        // Arguments and changed pass through in order.
        settings.SettingsScreenKt.SettingsScreen(modifier, email, firstName, onAction, composer, changed);
    }

    // The shape matches SettingsScreen; the call goes to the personal details body.
    public static void PersonalDetailsScreen(Modifier modifier, String email, String firstName, Function0 onAction,
            Composer composer, int changed) {
        // Arguments and changed pass through in order.
        personal.PersonalDetailsScreenKt.PersonalDetailsScreen(modifier, email, firstName, onAction, composer, changed);
    }

    // isLoading and text are read by the callee; the two callbacks go over as the caller's
    // objects.
    public static void InfoScreen(Modifier modifier, boolean isLoading, String text, Function1 onLinkClicked,
            Function0 onBackClicked, Composer composer, int changed) {
        // Arguments and changed pass through in order.
        info.InfoScreenKt.InfoScreen(modifier, isLoading, text, onLinkClicked, onBackClicked, composer, changed);
    }

    // Only the modifier and the two callbacks take part; there is no state argument.
    public static void LinksScreen(Modifier modifier, Function1 onLinkClicked, Function0 onBackClicked,
            Composer composer, int changed) {
        // Arguments and changed pass through in order.
        content.LinksScreenKt.LinksScreen(modifier, onLinkClicked, onBackClicked, composer, changed);
    }

    // The single callback is the login action.
    public static void GuestLinkScreen(Function0 onLoginClicked, Composer composer, int changed) {
        // onLoginClicked and changed are forwarded unchanged.
        guest.GuestLinkScreenKt.GuestLinkScreen(onLoginClicked, composer, changed);
    }

    /** navigation-compose's DialogHost (the dialogs of a NavHost's dialog navigator). */
    public static void DialogHost(androidx.navigation.compose.DialogNavigator dialogNavigator, Composer composer,
            int changed) {
        // The navigator is handed on as given, and the caller's changed bits describe that same
        // single slot.
        androidx.navigation.compose.DialogHostKt.DialogHost(dialogNavigator, composer, changed);
    }

    // Only a modifier and the changed word are passed.
    public static void ModifierContent(Modifier modifier, Composer composer, int changed) {
        // The modifier goes through as the caller built it.
        widgets.ModifierContentKt.ModifierContent(modifier, composer, changed);
    }

    // Theme, showMessages, view state, view model and the link callback go over in declared order.
    public static void renderAccountDetails(com.dorravex.model.theme.account.AccountTheme theme, boolean showMessages,
            app.account.ProfileViewState state, app.account.AccountViewModel viewModel, Function1 onLinkClick,
            Composer composer, int changed) {
        // The arguments and changed word are forwarded unchanged.
        app.account.AccountSectionKt.renderAccountDetails(theme, showMessages, state, viewModel, onLinkClick, composer,
                changed);
    }
    // End of the ScreenLambda kinds 5 to 28 calls.

    /** The gallery page's image (GalleryScreens.ActionButton) from url, zoomable when enabled. */
    public static void GalleryImage(String url, boolean enabled, Composer composer, int changed) {
        // ActionButton is a member of the GalleryScreens object, so Java reaches it through
        // INSTANCE; this method's name differs from the callee's.
        app.gallery2.GalleryScreens.INSTANCE.ActionButton(url, enabled, composer, changed);
    }

    /** ScreenLambda kind 6: a sheet's layout (content, then actions). */
    public static void SheetLayout(Modifier modifier, boolean scrollable, Function2 content, Function2 actions,
            Composer composer, int changed) {
        // Content is passed before actions, matching SheetLayout's order; scrollable is handed on
        // as given.
        layouts.SheetLayoutKt.SheetLayout(modifier, scrollable, content, actions, composer, changed);
    }

    // The raw List is passed without copying or element checks, and the same AtomicInteger object
    // goes over, so caller and callee share one counter object.
    public static void SheetEntries(java.util.List entries, java.util.concurrent.atomic.AtomicInteger counter,
            boolean dividers, Composer composer, int changed) {
        // entries, counter, dividers and changed pass through in order.
        layouts.SheetEntriesKt.SheetEntries(entries, counter, dividers, composer, changed);
    }

    // count is the only value argument.
    public static void SheetCount(int count, Composer composer, int changed) {
        // The call goes to SheetCount in the sheet actions file, with changed unchanged.
        sheets.SheetActionsKt.SheetCount(count, composer, changed);
    }

    /** The smart search page's suggestions section (searchesSection). */
    public static void searchesSection(com.dorravex.model.theme.plp.SmartSearchPageState pageState, ShopViewState state,
            AppNavigator router, com.dorravex.model.theme.plp.SmartSearchOptionDetail detail, Composer composer, int changed) {
        // pageState, state, router and detail are forwarded in order with the caller's changed
        // word.
        app.smartsearch.ui.SmartSearchScreensKt.searchesSection(pageState, state, router, detail, composer, changed);
    }

    /** The smart search page's collections section (collectionsSection). */
    public static void collectionsSection(com.dorravex.model.theme.plp.SmartSearchPageState pageState, ShopViewState state,
            Function1 onItemClicked, com.dorravex.model.theme.plp.SmartSearchOptionDetail detail, Composer composer, int changed) {
        // This form takes an item-click callback where searchesSection takes the router.
        app.smartsearch.ui.SmartSearchScreensKt.collectionsSection(pageState, state, onItemClicked, detail, composer, changed);
    }

    /** The smart search page's products section (productsSection) with its eight product callbacks. */
    public static void productsSection(com.dorravex.model.theme.plp.SmartSearchPageState pageState, ShopViewState state,
            app.config.VennConfig vennConfig, AppNavigator router, com.dorravex.model.theme.plp.SmartSearchOptionDetail detail,
            com.dorravex.model.config.Customer customer, Function2 onProductCardClicked, Function1 onAddToWishlistClicked,
            Function1 onAddToBasketClicked, Function2 onQuantityUpdated, Function1 onOpenButtonLinkerClicked,
            Function1 onNumberPickerClicked, Function1 goToChooseProductBundle, Function1 goToQuickAdd, Composer composer,
            int changed) {
        // Fourteen arguments arrive with one changed word; the callee's trailing int is passed as
        // 0.
        app.smartsearch.ui.SmartSearchScreensKt.productsSection(pageState, state, vennConfig, router, detail, customer,
                onProductCardClicked, onAddToWishlistClicked, onAddToBasketClicked, onQuantityUpdated,
                onOpenButtonLinkerClicked, onNumberPickerClicked, goToChooseProductBundle, goToQuickAdd, composer, changed, 0);
    }

    /**
     * The product list's main form (app.startup2 ProductListContent) with its 28 arguments in order, then the
     * composer, the three $changed words and the $default word.
     */
    public static void ProductList(Modifier modifier, boolean isLoading, Object screenOrigin, Object swipeToRevealOptions,
            Object pagingItems, java.util.List products, Object cardOrientation, Object scrollOrientation, Object style,
            Object columnSizeTheme, Object options, boolean userScrollEnabled, Modifier itemModifier, Object gridExtra,
            Object customer, Function2 onProductCardClicked, Function1 onAddToWishlistClicked, Function1 onAddToBasketClicked,
            Function1 onSubscribeToRestockNotification, Function2 onQuantityUpdated, Function1 onSaveToWishlistClicked,
            Object topContent, Object bottomContent, Function0 onExtraClicked, Function1 onOpenButtonLinkerClicked,
            Function1 onNumberPickerClicked, Function1 goToQuickAdd, Function1 goToChooseProductBundle, Composer composer,
            int changed, int changed1, int changed2, int defaults) {
        // Each Object-typed argument goes through cast, so Java accepts it where
        // ProductListContent declares a specific type. At three bits per argument, one changed
        // word holds ten slots, so 28 arguments need three words (ceil(28 / 10) = 3). All three
        // words and defaults pass through unchanged.
        app.startup2.ProductListContentKt.ProductListContent(modifier, isLoading, cast(screenOrigin), cast(swipeToRevealOptions),
                cast(pagingItems), products, cast(cardOrientation), cast(scrollOrientation), cast(style), cast(columnSizeTheme),
                cast(options), userScrollEnabled, itemModifier, cast(gridExtra), cast(customer), onProductCardClicked,
                onAddToWishlistClicked, onAddToBasketClicked, onSubscribeToRestockNotification, onQuantityUpdated,
                onSaveToWishlistClicked, cast(topContent), cast(bottomContent), onExtraClicked, onOpenButtonLinkerClicked,
                onNumberPickerClicked, goToQuickAdd, goToChooseProductBundle, composer, changed, changed1, changed2, defaults);
    }

    /** A value handed on as the type the callee declares for it. */
    @SuppressWarnings("unchecked")
    private static <T> T cast(Object value) {
        // The cast is unchecked because T is erased. The real check happens at the call site,
        // where T is bound to the callee's parameter type, so a value of the wrong type throws
        // ClassCastException in ProductList before ProductListContent runs. null passes through
        // unchecked.
        return (T) value;
    }
}
