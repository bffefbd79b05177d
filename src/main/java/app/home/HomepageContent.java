/*
 * Composable body for the homepage scaffold. It holds the state objects and callbacks gathered by
 * the caller. On each recomposition it passes them into three remembered lambdas:
 * ProductCellComposables for the first slot, ComposableWrapper for the chat button, and
 * HomeScreenContent for the main content. When Compose reports nothing changed, the whole group is
 * skipped.
 */
package app.home;

import android.app.Activity;

import app.rules.CartResultHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.composelambdas.ComposableLambdas;
import app.internal.ScaffoldKt;
import app.tracking.ChangeTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomepageContent implements Function2 {
    /**
     * These three MutableState values go both to ProductCellComposables and to HomeScreenContent,
     * so the top slot and the content read and write the same tab, switcher and theme state.
     */
    public final MutableState $selectedTab;
    public final MutableState $switcherState;
    public final MutableState $topBarTheme;
    public final boolean $fullBleed;
    public final Function0 $onWishlist;
    public final MutableState $pagerState;
    public final Activity $activity;
    public final String $screenId;
    public final CartResultHandler $cartResultHandler;
    public final Function1 $onSectionClick;
    public final Function1 $onBannerClick;
    public final Function1 $onRefresh;
    public final Function1 $onModuleSelected;
    public final Function2 $productActions;
    public final ChangeTracker $sectionTracker;
    public final ChangeTracker $bannerTracker;
    public final Function1 $onItemClick;
    public final Function1 $onPageClick;
    public final Function1 $onTabSelected;
    public final Function1 $onShare;
    public final Function0 $onRetry;
    public final Function1 $onLinkClick;
    public final Function1 $onExtraA;
    public final Function1 $onExtraB;
    public final Function1 $onExtraC;
    public final Function1 $onExtraD;
    public final HomeViewModel $viewModel;
    public final Function0 $onLogin;
    public final Function0 $onSignOut;
    public final Function0 $onAccount;

    /**
     * Parameter order differs from field order; callers must follow this list, which opens with
     * the pager state and the retry callback.
     */
    public HomepageContent(MutableState pagerState, Function0 onRetry, Function1 onItemClick, HomeViewModel viewModel, Function0 onLogin, Function0 onSignOut, Function0 onAccount, Function1 onLinkClick, MutableState selectedTab, MutableState switcherState, MutableState topBarTheme, boolean fullBleed, Function0 onWishlist, Activity activity, String screenId, CartResultHandler cartResultHandler, Function1 onSectionClick, Function1 onBannerClick, Function1 onRefresh, Function1 onModuleSelected, Function2 productActions, ChangeTracker sectionTracker, ChangeTracker bannerTracker, Function1 onPageClick, Function1 onTabSelected, Function1 onShare, Function1 onExtraA, Function1 onExtraB, Function1 onExtraC, Function1 onExtraD) {
        this.$pagerState = pagerState;
        this.$onRetry = onRetry;
        this.$onItemClick = onItemClick;
        this.$viewModel = viewModel;
        this.$onLogin = onLogin;
        this.$onSignOut = onSignOut;
        this.$onAccount = onAccount;
        this.$onLinkClick = onLinkClick;
        this.$selectedTab = selectedTab;
        this.$switcherState = switcherState;
        this.$topBarTheme = topBarTheme;
        this.$fullBleed = fullBleed;
        this.$onWishlist = onWishlist;
        this.$activity = activity;
        this.$screenId = screenId;
        this.$cartResultHandler = cartResultHandler;
        this.$onSectionClick = onSectionClick;
        this.$onBannerClick = onBannerClick;
        this.$onRefresh = onRefresh;
        this.$onModuleSelected = onModuleSelected;
        this.$productActions = productActions;
        this.$sectionTracker = sectionTracker;
        this.$bannerTracker = bannerTracker;
        this.$onPageClick = onPageClick;
        this.$onTabSelected = onTabSelected;
        this.$onShare = onShare;
        this.$onExtraA = onExtraA;
        this.$onExtraB = onExtraB;
        this.$onExtraC = onExtraC;
        this.$onExtraD = onExtraD;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // Low two bits equal to 2 mean the inputs are unchanged and the body may be skipped, and
        // bit 0 is passed on as the force flag. For example, changed 2 gives shouldRun false with
        // forceFlag 0, while 3 gives true with 1.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // The integer keys tie each remembered lambda to its call site, so the same instance
            // is reused across recompositions instead of being rebuilt.
            ScaffoldKt.Scaffold(null, ComposableLambdas.rememberLambda(2009289151, new ProductCellComposables(this.$pagerState, this.$onRetry, this.$onItemClick, this.$viewModel, this.$onLogin, this.$onSignOut, this.$onAccount, this.$onLinkClick, this.$selectedTab, this.$switcherState, this.$topBarTheme), composerImpl), null, null, ComposableLambdas.rememberLambda(-100899620, new ComposableWrapper(this.$viewModel, this.$onLinkClick, this.$fullBleed, this.$onWishlist), composerImpl), 0, 0L, 0L, null, ComposableLambdas.rememberLambda(-555001068, new HomeScreenContent(this.$viewModel, this.$activity, this.$pagerState, this.$screenId, this.$onLinkClick, this.$cartResultHandler, this.$onSectionClick, this.$onBannerClick, this.$onRefresh, this.$onModuleSelected, this.$productActions, this.$sectionTracker, this.$bannerTracker, this.$onItemClick, this.$onPageClick, this.$onTabSelected, this.$onShare, this.$onExtraA, this.$onExtraB, this.$onExtraC, this.$onExtraD, this.$switcherState, this.$topBarTheme, this.$selectedTab), composerImpl), composerImpl, 805330992, 493);
        } else {
            // Skipping keeps the previously emitted scaffold without rerunning any slot lambda.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
