/*
 * Stores three arbitrary objects and an int, so one composable call can be deferred and run later
 * through Function2.invoke. The constructors differ only in how their parameters map onto first,
 * second, third, inputBits and kind. At call time, invoke casts those fields back to the types the
 * chosen case expects and calls a single view function. Most cases pass the first invoke argument
 * cast to l, together with inputBits | 1 given to n0.b_2.E, and return Unit.INSTANCE. Some cases
 * instead pass inputBits as an ordinary argument, and cases 20 to 23 also forward bits1 and return
 * the callee's result.
 */
package app.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.actions.ActionViews;
import app.autocomplete.AutocompleteViews;
import app.booking.CalendarSettings;
import app.booking.CalendarState;
import app.brands.FeaturedBrandsViews;
import app.calendar.CalendarComposables;
import app.gallery.GalleryViewer;
import app.gallery.GalleryViewerState;
import app.lists.ListViews;
import app.loyalty.PointsCalculator;
import app.product.ProductViews;
import app.productcell.ProductCellBadges;
import app.productgrid.ProductCellLayout;
import app.quantity.QuantityPickerViews;
import app.searchconfig.AutocompleteSettings;
import app.product.mapping.SearchState;
import app.subscriptiondata.SubscriptionData;
import app.subscriptions.SubscriptionViews;
import app.vlayout.VLayoutModules;
import app.vlayout.VLayoutViews;
import app.wishlist.WishlistViews;

import com.dorravex.model.api.category.Category;
import com.dorravex.model.api.loyalty.LoyaltyRewardSummary;
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.GalleryMediaList;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.brands.FeaturedBrandsTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.plp.QuantityPickerTheme;
import com.dorravex.model.theme.product.CornerTag;
import com.dorravex.model.theme.wishlist.WishlistTheme;
import com.dorravex.model.vlayout.BaseCategoryCellView;
import com.dorravex.model.vlayout.VCountdown;
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator;
import com.dorravex.model.vlayout.VLoyaltyPointsSummary;
import com.dorravex.model.vlayout.VProductRelations;
import com.dorravex.model.vlayout.VSearchBar;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import intercomlambdas.HelpCenterSearchTopBarKt;
import intercomlambdas.IntercomArticleSearchScreenKt;
import intercomlambdas.FooterNoticeKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import intercomlambdas.EmojiQuestionKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;





// Invokes one of many composables, chosen by kind, with three stored arguments and an int.
public final class ScreenComposableRouter implements Function2 {

    /**
     * Selects the branch in invoke; 0 to 26 each have their own case, and every other value,
     * including negatives, falls to the featured-brands default.
     */
    public final int kind;
    /**
     * These three slots are untyped, and their real types depend on kind; a mismatch only surfaces
     * as a ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Used either ORed with 1 as the value given to n0.b_2.E, or as a plain argument in cases 12,
     * 14 and 20 to 25.
     */
    public final int inputBits;

    /**
     * General constructor; kind comes from selectionBits, and modifier, selectionState and
     * sessionState fill first, second and third in that order.
     */
    public ScreenComposableRouter(int inputBits,
               int selectionBits,
               Object modifier,
               Object selectionState,
               Object sessionState) {
        kind = selectionBits;
        first = modifier;
        second = selectionState;
        third = sessionState;
        this.inputBits = inputBits;
    }

    /**
     * Mapping is crossed here: onOpenUri goes into third and myGiftCard into second, so the kind
     * chosen must expect a Function1 in the third slot.
     */
    public ScreenComposableRouter(Object cartId, Function1 onOpenUri, kotlin.Function myGiftCard, int inputBits, int selectionBits) {
        kind = selectionBits;
        first = cartId;
        third = onOpenUri;
        second = myGiftCard;
        this.inputBits = inputBits;
    }

    /**
     * Always builds kind 24; closeButtonScrim becomes inputBits, which case 24 passes to
     * GalleryViewer.viewer as its second argument.
     */
    public ScreenComposableRouter(GalleryViewerState viewerState,
               int closeButtonScrim,
               GalleryMediaList mediaList,
               Function0 navigateToSetupProfile, int inputBits) {
        kind = 24;
        first = viewerState;
        this.inputBits = closeButtonScrim;
        second = mediaList;
        third = navigateToSetupProfile;
    }

    /**
     * flags becomes the inputBits field and modifierContext fills third, while kind again comes
     * from selectionBits.
     */
    public ScreenComposableRouter(Modifier modifier, Object sessionState,
               int flags, Object modifierContext, int inputBits, int selectionBits) {
        kind = selectionBits;
        first = modifier;
        second = sessionState;
        this.inputBits = flags;
        third = modifierContext;
    }

    @Override
    public final Object invoke(Object obj, Object bits1) {
        switch (kind) {
            // The common pattern, traced: with inputBits 6, n0.b_2.E receives 6 | 1 = 7, bits1 is
            // never read, and Unit.INSTANCE is returned whatever the callee does.
            case 0: {
                CalendarSettings modifier = (CalendarSettings) first;
                CalendarState item = (CalendarState) second;
                Function1 onItemClicked = (Function1) third;
                CalendarComposables.calendarItem(modifier, item, onItemClicked, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // Cases 1, 2, 4 and 5 share this shape with an r_2 in first; only the callee and the
            // types cast from second and third change.
            case 1: {
                Modifier modifier = (Modifier) first;
                SubscriptionData orderedItemIds = (SubscriptionData) second;
                Function2 onBindOrderedItems = (Function2) third;
                SubscriptionViews.orderedItems(modifier, orderedItemIds, onBindOrderedItems, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                SubscriptionData item = (SubscriptionData) second;
                Function1 onViewSubscription = (Function1) third;
                SubscriptionViews.subscriptionItem(modifier, item, onViewSubscription, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // Nothing is cast to r_2 here: first must be a ProductState, second a ProductCellTheme
            // and third any List.
            case 3: {
                ProductState configuration = (ProductState) first;
                ProductCellTheme cellDims = (ProductCellTheme) second;
                List cornerBadgesPersonalize = (List) third;
                ProductCellBadges.badges(configuration, cellDims, cornerBadgesPersonalize, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Modifier modifier = (Modifier) first;
                List items = (List) second;
                Function1 onItemSelected = (Function1) third;
                ListViews.selectableList(modifier, items, onItemSelected, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) first;
                Function0 scope = (Function0) second;
                Function0 inputs = (Function0) third;
                ActionViews.actionPair(modifier, scope, inputs, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // In this case third holds the ProductState and first the r_2, the reverse of case 9's
            // middle slot.
            case 6: {
                Modifier theme = (Modifier) first;
                CornerTag configuration = (CornerTag) second;
                ProductState cellDims = (ProductState) third;
                ProductViews.cornerTag(theme, configuration, cellDims, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // The Function2 in third is handed to quantityPicker as it is; invoke never calls it
            // itself.
            case 7: {
                ProductState theme = (ProductState) first;
                QuantityPickerTheme configuration = (QuantityPickerTheme) second;
                Function2 quantityAndUpdater = (Function2) third;
                QuantityPickerViews.quantityPicker(theme, configuration, quantityAndUpdater, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Category flowOnScreenViewed = (Category) first;
                BaseCategoryCellView campaignCategory = (BaseCategoryCellView) second;
                Function1 handler = (Function1) third;
                VLayoutViews.categoryCell(flowOnScreenViewed, campaignCategory, handler, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Modifier data = (Modifier) first;
                VCountdown configuration = (VCountdown) second;
                ProductState navHost = (ProductState) third;
                VLayoutViews.countdown(data, configuration, navHost, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // third is passed before second here, so setModuleStateWithVisibility is the callee's
            // second argument and the ko.m value its third.
            case 10: {
                ModuleConfig platformConfiguration = (ModuleConfig) first;
                Function1 setModuleStateWithVisibility = (Function1) third;
                kotlin.jvm.functions.Function4 data = (kotlin.jvm.functions.Function4) second;
                VLayoutViews.moduleSection(platformConfiguration, setModuleStateWithVisibility, data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // third must be a PointsCalculator object rather than a callback, so it cannot come
            // from the constructor taking a Function1.
            case 11: {
                Modifier modifier = (Modifier) first;
                VLoyaltyPointsCalculator configuration = (VLoyaltyPointsCalculator) second;
                PointsCalculator loyaltyPointsCalculator = (PointsCalculator) third;
                VLayoutViews.loyaltyPointsCalculator(modifier, configuration, loyaltyPointsCalculator, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // inputBits goes in as its own argument between module and item, and n0.b_2.E receives
            // the constant 1 instead of inputBits | 1.
            case 12: {
                Modifier modifier = (Modifier) first;
                VLoyaltyPointsSummary module = (VLoyaltyPointsSummary) second;
                LoyaltyRewardSummary item = (LoyaltyRewardSummary) third;
                VLayoutViews.loyaltyPointsSummary(modifier, module, inputBits, item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                ModuleConfig platformConfiguration = (ModuleConfig) first;
                LoyaltySummaryResponse data = (LoyaltySummaryResponse) second;
                Function1 setModuleStateWithVisibility = (Function1) third;
                VLayoutViews.loyaltySummary(platformConfiguration, data, setModuleStateWithVisibility, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // Same shape as case 12: inputBits is passed third, the ko.m setter fourth, and
            // n0.b_2.E gets 1.
            case 14: {
                Modifier data = (Modifier) first;
                ProductState product = (ProductState) second;
                kotlin.jvm.functions.Function4 setter = (kotlin.jvm.functions.Function4) third;
                VLayoutModules.productModule(data, product, inputBits, setter, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                VProductRelations item = (VProductRelations) first;
                ProductState cellDims = (ProductState) second;
                Function2 onRelationClicked = (Function2) third;
                VLayoutModules.productRelations(item, cellDims, onRelationClicked, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // The Function0 in second and the Function1 in third are passed through untouched to
            // moduleContainer, after the ModuleConfig.
            case 16: {
                ModuleConfig module = (ModuleConfig) first;
                Function0 removeTotalFromModuleStates = (Function0) second;
                Function1 sendAnalyticsEvents = (Function1) third;
                VLayoutModules.moduleContainer(module, removeTotalFromModuleStates, sendAnalyticsEvents, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier data = (Modifier) first;
                VSearchBar searchBar = (VSearchBar) second;
                Function1 onSearch = (Function1) third;
                VLayoutModules.searchBar(data, searchBar, onSearch, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // second must be a SearchState and third a Function1, both passed after
            // autocompleteSettings in slot order.
            case 18: {
                AutocompleteSettings autocompleteSettings = (AutocompleteSettings) first;
                SearchState onEvent = (SearchState) second;
                Function1 positionAutoCompleteSearchResults = (Function1) third;
                AutocompleteViews.autocomplete(autocompleteSettings, onEvent, positionAutoCompleteSearchResults, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // As in case 10, third comes before second in the call, so the Function1 handler is
            // passed ahead of onClickWishlist.
            case 19: {
                WishlistTheme config = (WishlistTheme) first;
                Function1 handler = (Function1) third;
                Function0 onClickWishlist = (Function0) second;
                WishlistViews.wishlistButton(config, handler, onClickWishlist, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // Cases 20 to 23 return whatever the callee returns instead of Unit.INSTANCE, pass
            // inputBits as a plain argument, and unbox bits1 to int as the final argument; a null
            // bits1 throws NullPointerException at that unboxing.
            case 20: {
                Function0 bottomBarColor = (Function0) first;
                Function1 onSearchActiveChanged = (Function1) third;
                Function1 onNavigationBack = (Function1) second;
                int changed = (Integer) bits1;
                return HelpCenterSearchTopBarKt.a(bottomBarColor, onSearchActiveChanged, onNavigationBack, inputBits, (Composer) obj,
                        changed);
            }
            case 21: {
                ArticleSearchState iconPaddingLabelTextColor = (ArticleSearchState) first;
                Function0 subLabelTypeface = (Function0) second;
                Function1 nKeyActionHandlerInternal = (Function1) third;
                int changed = (Integer) bits1;
                return IntercomArticleSearchScreenKt.a(iconPaddingLabelTextColor, subLabelTypeface, nKeyActionHandlerInternal, inputBits, (Composer) obj, changed);
            }
            // first must be a String here; a null first still passes the cast and reaches
            // FooterNoticeKt.a as null.
            case 22: {
                String iconPaddingIconSize = (String) first;
                List article = (List) second;
                Function0 helpCenterWebClient = (Function0) third;
                int changed = (Integer) bits1;
                return FooterNoticeKt.a(iconPaddingIconSize, article, helpCenterWebClient, inputBits, (Composer) obj, changed);
            }
            case 23: {
                List sharedPages = (List) first;
                Answer count = (Answer) second;
                Function1 brandCardPadding = (Function1) third;
                int changed = (Integer) bits1;
                return EmojiQuestionKt.a(sharedPages, count, brandCardPadding, inputBits, (Composer) obj, changed);
            }
            // When built by the gallery constructor, inputBits holds closeButtonScrim and is
            // passed second, while n0.b_2.E gets 1.
            case 24: {
                GalleryViewerState currentIndex = (GalleryViewerState) first;
                GalleryMediaList startIndex = (GalleryMediaList) second;
                Function0 mediaList = (Function0) third;
                GalleryViewer.viewer(currentIndex, inputBits, startIndex, mediaList, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // second must be an ArrayList, not just any List, or the cast fails; inputBits is
            // passed between networks and initialNetwork.
            case 25: {
                Modifier data = (Modifier) first;
                ArrayList networks = (ArrayList) second;
                Function1 initialNetwork = (Function1) third;
                ProductViews.networkList(data, networks, inputBits, initialNetwork, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // third is cast to v0.c_2 here rather than to a function type, and inputBits | 1 goes
            // to n0.b_2.E as usual.
            case 26: {
                Modifier theme = (Modifier) first;
                ProductCellTheme cellDims = (ProductCellTheme) second;
                ComposableLambda product = (ComposableLambda) third;
                ProductCellLayout.productCell(theme, cellDims, product, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
            // Reached for kind 27 and above or any negative kind, so first must then be a
            // FeaturedBrandsTheme and second a List.
            default: {
                FeaturedBrandsTheme cellDimensions = (FeaturedBrandsTheme) first;
                List brands = (List) second;
                Function1 onDispatchEvent = (Function1) third;
                FeaturedBrandsViews.featuredBrands(cellDimensions, brands, onDispatchEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(inputBits | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
