/*
 * Holds every input the product detail page needs and, when invoked with a composer, forwards them
 * all to ProductPageScreen.PageLayoutRenderer in one call. The constructor only copies its
 * arguments into final fields. invoke reads those fields back in the renderer's parameter order
 * and appends the composer and a flags value. Nothing else is computed here, so the screen is
 * drawn from exactly the values captured at construction.
 */
package app.productpage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.media3.datasource.cache.Cache;
import linking.ButtonLinker;
import app.basket.formatter.CurrencyUtils;
import app.pricing.PriceCurrencyHandler;
import androidx.compose.foundation.ScrollState;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ImagePreferenceContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProductDetailScreenAction implements Function2 {
    /**
     * Typed CartState despite its name; it is handed to the renderer in the fourth position.
     */
    public final Cache currencyFormatter;
    /**
     * ButtonLinker passed through unchanged as the third renderer argument.
     */
    public final ButtonLinker tracker;
    public final Customer customer;
    public final ImagePreferenceContext imagePreference;
    /**
     * Typed PriceCurrencyHandler despite its name; it goes sixth to the renderer.
     */
    public final PriceCurrencyHandler imageLoader;
    /**
     * The Function0 fields take no argument, while the Function1 and Function2 fields take one or
     * two; none is called in this class, and each is only passed on.
     */
    public final Function0 onAddToCart;
    public final Function0 onBack;
    public final Function1 onColorSelected;
    public final Function1 onFilterChange;
    public final Function1 onImageClick;
    public final Function0 onNotifyMe;
    public final Function1 onProductClick;
    public final Function1 onQuestionAsk;
    public final Function2 onReviewSubmit;
    public final Function1 onReviewVote;
    public final Function0 onRetry;
    public final Function0 onShare;
    public final Function1 onSizeGuide;
    public final Function1 onSizeSelected;
    public final Function2 onSortChange;
    public final Function1 onVariantSelected;
    public final Function2 onWishlistToggle;
    /**
     * Typed ContextElementKey despite its name; it is passed second to the renderer.
     */
    public final ScrollState navController;
    public final Function1 onPageEvent;
    public final Function1 onItemEvent;
    public final Function1 onOptionEvent;
    public final Function1 onLinkEvent;
    public final Function1 onMediaEvent;
    public final Function2 onPairEvent;
    public final Function0 onCloseEvent;
    public final Function1 onTextEvent;
    public final Function1 onInfoEvent;
    public final Function2 onKeyValueEvent;
    public final Function1 onTabEvent;
    public final Function1 onFilterEvent;
    public final Function1 onModuleEvent;
    public final Function1 onPromoEvent;
    public final Function1 onBadgeEvent;
    public final Function1 onRecommendationEvent;
    /**
     * The two ko.m values are passed on as they are, with reviewsFlow placed after onReviewSubmit
     * and questionsFlow after onReviewVote.
     */
    public final Function3 questionsFlow;
    public final Function3 reviewsFlow;
    /**
     * Typed CurrencyUtils despite its name; it is the seventh renderer argument.
     */
    public final CurrencyUtils wishlistManager;
    /**
     * The page state the renderer draws from, typed PdpState although its constructor parameter is
     * named productDetailViewModel.
     */
    public final PdpState viewModel;

    /**
     * Parameters arrive in the renderer's order, not the order the fields are declared in. A new
     * input must be added here, as a field, and at the matching place in invoke; otherwise
     * arguments of the same function type can shift without a compile error.
     */
    public ProductDetailScreenAction(
        final PdpState productDetailViewModel, 
        final ScrollState navController, 
        final ButtonLinker tracker, 
        final Cache currencyFormatter, 
        final ImagePreferenceContext imagePreference,
        final PriceCurrencyHandler imageLoader,
        final CurrencyUtils wishlistManager,
        final Customer customer,
        final Function0 onBack,
        final Function0 onRetry,
        final Function1 onProductClick,
        final Function1 onVariantSelected,
        final Function0 onAddToCart,
        final Function0 onNotifyMe,
        final Function1 onSizeSelected,
        final Function2 onWishlistToggle,
        final Function1 onColorSelected,
        final Function1 onImageClick,
        final Function2 onReviewSubmit,
        final Function3 reviewsFlow,
        final Function1 onReviewVote,
        final Function3 questionsFlow,
        final Function1 onQuestionAsk,
        final Function1 onFilterChange,
        final Function2 onSortChange,
        final Function0 onShare,
        final Function1 onSizeGuide,
        final Function1 onPageEvent,
        final Function1 onItemEvent,
        final Function1 onOptionEvent,
        final Function1 onLinkEvent,
        final Function1 onMediaEvent,
        final Function2 onPairEvent,
        final Function0 onCloseEvent,
        final Function1 onTextEvent,
        final Function1 onInfoEvent,
        final Function2 onKeyValueEvent,
        final Function1 onTabEvent,
        final Function1 onFilterEvent,
        final Function1 onModuleEvent,
        final Function1 onPromoEvent,
        final Function1 onBadgeEvent,
        final Function1 onRecommendationEvent,
        final int changed
    ) {
        // These are plain copies with no checks, so null arguments are kept and reach the renderer
        // unchanged.
        this.viewModel = productDetailViewModel;
        this.navController = navController;
        this.tracker = tracker;
        this.currencyFormatter = currencyFormatter;
        this.imagePreference = imagePreference;
        this.imageLoader = imageLoader;
        this.wishlistManager = wishlistManager;
        this.customer = customer;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onProductClick = onProductClick;
        this.onVariantSelected = onVariantSelected;
        this.onAddToCart = onAddToCart;
        this.onNotifyMe = onNotifyMe;
        this.onSizeSelected = onSizeSelected;
        this.onWishlistToggle = onWishlistToggle;
        this.onColorSelected = onColorSelected;
        this.onImageClick = onImageClick;
        this.onReviewSubmit = onReviewSubmit;
        this.reviewsFlow = reviewsFlow;
        this.onReviewVote = onReviewVote;
        this.questionsFlow = questionsFlow;
        this.onQuestionAsk = onQuestionAsk;
        this.onFilterChange = onFilterChange;
        this.onSortChange = onSortChange;
        this.onShare = onShare;
        this.onSizeGuide = onSizeGuide;
        this.onPageEvent = onPageEvent;
        this.onItemEvent = onItemEvent;
        this.onOptionEvent = onOptionEvent;
        this.onLinkEvent = onLinkEvent;
        this.onMediaEvent = onMediaEvent;
        this.onPairEvent = onPairEvent;
        this.onCloseEvent = onCloseEvent;
        this.onTextEvent = onTextEvent;
        this.onInfoEvent = onInfoEvent;
        this.onKeyValueEvent = onKeyValueEvent;
        this.onTabEvent = onTabEvent;
        this.onFilterEvent = onFilterEvent;
        this.onModuleEvent = onModuleEvent;
        this.onPromoEvent = onPromoEvent;
        this.onBadgeEvent = onBadgeEvent;
        this.onRecommendationEvent = onRecommendationEvent;
    }

    @Override
    public final Object invoke(Object object, Object integer) {
        // The first argument must be an n0.l; anything else fails the cast before the renderer
        // runs.
        Composer composer = (Composer) object;
        // The flags value passed last is always n0.b_2.E(1), computed anew on each call.
        int i10 = RecomposeScopeImplKt.updateChangedFlags(1);
        // The order here must match PageLayoutRenderer's parameter list exactly. Several
        // neighbours share a type, such as onSizeSelected and onColorSelected, so a swap would
        // still compile but wire the wrong callback.
        ProductPageScreen.PageLayoutRenderer(
            this.viewModel,
            this.navController,
            this.tracker,
            this.currencyFormatter,
            this.imagePreference,
            this.imageLoader,
            this.wishlistManager,
            this.customer,
            this.onBack,
            this.onRetry,
            this.onProductClick,
            this.onVariantSelected,
            this.onAddToCart,
            this.onNotifyMe,
            this.onSizeSelected,
            this.onWishlistToggle,
            this.onColorSelected,
            this.onImageClick,
            this.onReviewSubmit,
            this.reviewsFlow,
            this.onReviewVote,
            this.questionsFlow,
            this.onQuestionAsk,
            this.onFilterChange,
            this.onSortChange,
            this.onShare,
            this.onSizeGuide,
            this.onPageEvent,
            this.onItemEvent,
            this.onOptionEvent,
            this.onLinkEvent,
            this.onMediaEvent,
            this.onPairEvent,
            this.onCloseEvent,
            this.onTextEvent,
            this.onInfoEvent,
            this.onKeyValueEvent,
            this.onTabEvent,
            this.onFilterEvent,
            this.onModuleEvent,
            this.onPromoEvent,
            this.onBadgeEvent,
            this.onRecommendationEvent,
            composer,
            i10
        );
        // Unit.a is returned once the renderer call completes.
        return Unit.INSTANCE;
    }
}
