/*
 * Function2 that captures every input of the homepage screen and, when invoked with a composer,
 * forwards them all to HomepageScreens.HomepageScreen. It ignores the incoming change flags and
 * always passes ComposeUtils.bitsOf(805306369) instead, so there is no skip check at this level.
 * The captured values are final, so the same callbacks and state objects are used on every
 * invocation.
 */
package app.home;

import app.basket.formatter.CurrencyUtils;
import androidx.media3.datasource.cache.Cache;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.config.VennConfig;
import app.pricing.PriceCurrencyHandler;
import app.tracking.ChangeTracker;
import app.util2.HomepageScreens;

import com.dorravex.model.config.Customer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomepageComposeContent implements Function2 {
    /**
     * The home state, config, cart state and customer are fixed at construction, so fresh values
     * need a new instance of this class.
     */
    public final HomeStateData $homeState;
    public final VennConfig $config;
    public final Cache $cartState;
    public final String $screenId;
    public final Function1 $onEntryClick;
    public final PriceCurrencyHandler $priceHandler;
    public final CurrencyUtils $currencyUtils;
    public final Customer $customer;
    public final Function1 $onSectionClick;
    public final Function1 $onBannerClick;
    public final Function1 $onProductClick;
    public final Function1 $onLinkClick;
    public final Function1 $onCollectionClick;
    public final Function1 $onRefresh;
    public final Function1 $onModuleSelected;
    public final Function2 $productActions;
    public final ChangeTracker $sectionTracker;
    public final ChangeTracker $bannerTracker;
    /**
     * onWishlist is the only callback taking no argument, and productActions the only one taking
     * two; the rest take one.
     */
    public final Function0 $onWishlist;
    public final Function1 $onRetry;
    public final Function1 $onLogin;
    public final Function1 $onSignOut;
    public final Function1 $onAccount;
    public final Function1 $onSettings;
    public final Function1 $onCart;
    public final Function1 $onFooterLink;
    public final Function1 $onShare;

    /**
     * Parameter order matches the order HomepageScreen receives them, which differs from the field
     * order; the trailing flags value is never stored.
     */
    public HomepageComposeContent(HomeStateData homeState, VennConfig config, Cache cartState, String screenId, Function1 onEntryClick, PriceCurrencyHandler priceHandler, CurrencyUtils currencyUtils, Customer customer, Function1 onSectionClick, Function1 onBannerClick, Function1 onProductClick, Function1 onLinkClick, Function1 onCollectionClick, Function1 onRefresh, Function1 onRetry, Function1 onModuleSelected, Function2 productActions, ChangeTracker sectionTracker, ChangeTracker bannerTracker, Function0 onWishlist, Function1 onLogin, Function1 onSignOut, Function1 onAccount, Function1 onSettings, Function1 onCart, Function1 onFooterLink, Function1 onShare, int flags) {
        this.$homeState = homeState;
        this.$config = config;
        this.$cartState = cartState;
        this.$screenId = screenId;
        this.$onEntryClick = onEntryClick;
        this.$priceHandler = priceHandler;
        this.$currencyUtils = currencyUtils;
        this.$customer = customer;
        this.$onSectionClick = onSectionClick;
        this.$onBannerClick = onBannerClick;
        this.$onProductClick = onProductClick;
        this.$onLinkClick = onLinkClick;
        this.$onCollectionClick = onCollectionClick;
        this.$onRefresh = onRefresh;
        this.$onRetry = onRetry;
        this.$onModuleSelected = onModuleSelected;
        this.$productActions = productActions;
        this.$sectionTracker = sectionTracker;
        this.$bannerTracker = bannerTracker;
        this.$onWishlist = onWishlist;
        this.$onLogin = onLogin;
        this.$onSignOut = onSignOut;
        this.$onAccount = onAccount;
        this.$onSettings = onSettings;
        this.$onCart = onCart;
        this.$onFooterLink = onFooterLink;
        this.$onShare = onShare;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read, so recomposition hints from the caller do not reach
        // HomepageScreen.
        Composer composer = (Composer)composerArg;
        int flags = ComposeUtils.updateChangedFlags(805306369);
        // Arguments follow the constructor's order, with the composer and the computed flags last.
        HomepageScreens.HomepageScreen(this.$homeState, this.$config, this.$cartState, this.$screenId, this.$onEntryClick, this.$priceHandler, this.$currencyUtils, this.$customer, this.$onSectionClick, this.$onBannerClick, this.$onProductClick, this.$onLinkClick, this.$onCollectionClick, this.$onRefresh, this.$onRetry, this.$onModuleSelected, this.$productActions, this.$sectionTracker, this.$bannerTracker, this.$onWishlist, this.$onLogin, this.$onSignOut, this.$onAccount, this.$onSettings, this.$onCart, this.$onFooterLink, this.$onShare, composer, flags, 0, 0);
        return Unit.INSTANCE;
    }
}
