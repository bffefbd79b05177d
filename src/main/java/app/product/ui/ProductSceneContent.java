/*
 * A single Function2 class that stands in for many composable content lambdas. Each constructor
 * stores up to five values in untyped slots, plus a $switch tag and change flags. invoke branches
 * on the tag and makes exactly one composable call, passing the Composer it receives as its first
 * argument. Which slot holds which value depends on the constructor used, so each case in invoke
 * reads the slots in its own order. Most cases ignore the second argument and return Unit; cases
 * 14 to 16 pass it on and return the callee's result.
 */
package app.product.ui;

import linking.ButtonLinker;
import androidx.media3.datasource.cache.Cache;
import androidx.compose.runtime.internal.ComposableLambda;
import focus.FocusManagerHolder;
import app.formatting.FloatFormatter;
import app.handler.ClickHandler;
import app.links.AppNavigator;
import app.lock.LockViewState;
import app.helpers2.AppUtils;
import androidx.compose.ui.Modifier;
import app.plp.ui.SearchBarKt3;
import preferences.VennSharedPreferences;
import app.productcell5.ProductCellComposables;
import app.productpage.PdpState;
import app.productpage.ProductPageScreen;
import app.runtime.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.tracking.ChangeTracker;
import app.ui.compose2.ListComposables;
import app.ui.helpers2.UiHelpers;
import app.ui.modules.ExpandingListsKt;
import app.ui.modules.ProductComposables;
import ui.productcell.ProductCellKt;

import com.dorravex.model.api.category.Category;
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.config.StorePasswordTheme;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.base.ListCellTheme;
import com.dorravex.model.theme.brands.FavouriteBrandsTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.plp.super_cell.SuperActionDetail;
import com.dorravex.model.theme.product.ProductCellOptions;
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme;
import com.dorravex.model.vlayout.VLoyaltyPointsSummary;
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel;
import com.dorravex.model.vlayout.VProductInfoBar;
import com.dorravex.model.vlayout.VVirtualWalletCard;

import io.intercom.android.sdk.helpcenter.search.ArticleSearchState;
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity;
import io.intercom.android.sdk.models.Avatar;
import app.product.ui.intercom.PostActivityV2Kt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import app.product.ui.intercom.FileActionSheetKt;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductSceneContent implements Function2 {
    /**
     * Selects the branch in invoke. The typed constructors fix it at 10, 9, 1 or 7; the generic
     * constructors take it from their last int argument.
     */
    public final int $switch;
    /**
     * The five slots are untyped and are cast back separately in each case. If the tag does not
     * fit the values stored, invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * The change flags of the enclosing call. Most cases OR them with 1 and pass the result
     * through ComposeUtils.updateChangedFlags; cases 14 to 16 forward them unchanged.
     */
    public final int changed;

    /**
     * Fixes tag 10. The slots follow parameter order, which is the order renderVideo receives
     * them.
     */
    public ProductSceneContent(ModuleConfig moduleConfig, ProductState productState, Customer customer, Cache cartState, Function1 function1, int i) {
        this.$switch = 10;
        this.first = moduleConfig;
        this.second = productState;
        this.third = customer;
        this.fourth = cartState;
        this.fifth = function1;
        this.changed = i;
    }

    /**
     * Fixes tag 9. The slots follow parameter order, matching renderSubscriptionFrequency's
     * parameters.
     */
    public ProductSceneContent(ProductState productState, ProductVariationState productVariationState, SubscriptionSelectorTheme subscriptionSelectorTheme, LabelTheme labelTheme, Function1 function1, int i) {
        this.$switch = 9;
        this.first = productState;
        this.second = productVariationState;
        this.third = subscriptionSelectorTheme;
        this.fourth = labelTheme;
        this.fifth = function1;
        this.changed = i;
    }

    /**
     * Generic constructor. The first ClickHandler goes to fifth and the second to fourth, which
     * matches the fifth-then-fourth order most cases use when passing callbacks.
     */
    public ProductSceneContent(Object value, Object value2, Object value3, ClickHandler clickHandler, ClickHandler clickHandler2, int i, int i2) {
        this.$switch = i2;
        this.first = value;
        this.second = value2;
        this.third = value3;
        this.fifth = clickHandler;
        this.fourth = clickHandler2;
        this.changed = i;
    }

    /**
     * The callbacks are spread as function1 to fifth, function2 to third and function3 to fourth.
     * Case 4 reads fifth, third and then fourth, so SuperActionButton receives them in their
     * original order.
     */
    public ProductSceneContent(Object value, Object value2, Function1 function1, Function1 function2, Function1 function3, int i, int i2) {
        this.$switch = i2;
        this.first = value;
        this.second = value2;
        this.fifth = function1;
        this.third = function2;
        this.fourth = function3;
        this.changed = i;
    }

    /**
     * Fixes tag 1. The string goes to third and the two callbacks to fifth and fourth, giving
     * SearchBarSimple function1, then function12, then the string.
     */
    public ProductSceneContent(AppNavigator appNavigator, FocusManagerHolder focusManagerHolder, Function1 function1, Function1 function12, String string, int i) {
        this.$switch = 1;
        this.first = appNavigator;
        this.second = focusManagerHolder;
        this.fifth = function1;
        this.fourth = function12;
        this.third = string;
        this.changed = i;
    }

    /**
     * Fixes tag 7. The modifier goes to second and the carousel to first, because case 7 passes
     * second first as the modifier, followed by the carousel, the list in fifth, the string and
     * the tracker.
     */
    public ProductSceneContent(Modifier modifier2, VLoyaltyRewardsCarousel vLoyaltyRewardsCarousel, List list, String string, ChangeTracker changeTracker, int i) {
        this.$switch = 7;
        this.second = modifier2;
        this.first = vLoyaltyRewardsCarousel;
        this.fifth = list;
        this.third = string;
        this.fourth = changeTracker;
        this.changed = i;
    }

    /**
     * Generic constructor with the modifier first. The modifier is kept in second and value in
     * first, value3 goes to fifth and the ClickHandler to fourth. This is the layout case 2 reads:
     * modifier, theme, two categories, then the callback.
     */
    public ProductSceneContent(Modifier modifier2, Object value, Object value2, Object value3, ClickHandler clickHandler, int i, int i2) {
        this.$switch = i2;
        this.second = modifier2;
        this.first = value;
        this.third = value2;
        this.fifth = value3;
        this.fourth = clickHandler;
        this.changed = i;
    }

    /**
     * Like the constructor above, except value3 goes to fourth and the callback to fifth. This
     * matches case 3's order of modifier, state, theme, options and callback.
     */
    public ProductSceneContent(Modifier modifier2, Object value, Object value2, Object value3, Function1 function1, int i, int i2) {
        this.$switch = i2;
        this.second = modifier2;
        this.first = value;
        this.third = value2;
        this.fourth = value3;
        this.fifth = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch ($switch) {
            case 0: {
                // The low bit of changed is set before forwarding; for example, a changed of 6 is
                // passed on as updateChangedFlags(7).
                StoryProgressKt.AnimatedStoryContent((MutableState) first, (Modifier) second, (String) third, (Function1) fifth, (ComposableLambda) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                SearchBarKt3.SearchBarSimple((AppNavigator) first, (FocusManagerHolder) second, (Function1) fifth, (Function1) fourth, (String) third, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                // second is the modifier, first the list cell theme, third and fifth the two
                // categories, and fourth the zero-argument callback.
                ListComposables.renderCategoryRow((Modifier) second, (ListCellTheme) first, (Category) third, (Category) fifth, (Function0) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                ProductCellComposables.ProductDetails((Modifier) second, (ProductState) first, (ProductCellTheme) third, (ProductCellOptions) fourth, (Function1) fifth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                UiHelpers.SuperActionButton((ProductState) first, (SuperActionDetail) second, (Function1) fifth, (Function1) third, (Function1) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                ExpandingListsKt.renderProductDescription((ModuleConfig) first, (ProductState) second, (String) third, (Function1) fifth, (Function1) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                // fifth must hold a Locale here; the slot order is modifier, summary config,
                // summary response, locale and then tracker.
                ExpandingListsKt.showLoyaltySummary((Modifier) second, (VLoyaltyPointsSummary) first, (LoyaltySummaryResponse) third, (Locale) fifth, (ChangeTracker) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 7: {
                ExpandingListsKt.showRewardsCarousel((Modifier) second, (VLoyaltyRewardsCarousel) first, (List) fifth, (String) third, (ChangeTracker) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 8: {
                ProductComposables.renderProductInfoBar((VProductInfoBar) first, (ProductState) second, (Function1) fifth, (Function1) third, (Function1) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 9: {
                ProductComposables.renderSubscriptionFrequency((ProductState) first, (ProductVariationState) second, (SubscriptionSelectorTheme) third, (LabelTheme) fourth, (Function1) fifth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 10: {
                ProductComposables.renderVideo((ModuleConfig) first, (ProductState) second, (Customer) third, (Cache) fourth, (Function1) fifth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 11: {
                io.channel.com.bumptech.glide.c_2.k((Modifier) second, (VVirtualWalletCard) first, (String) third, (String) fourth, (Function1) fifth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 12: {
                AppUtils.StorePasswordButtons((Modifier) second, (StorePasswordTheme) first, (LockViewState) third, (Function0) fifth, (Function0) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 13: {
                AppUtils.PasswordField((Modifier) second, (StorePasswordTheme) first, (VennSharedPreferences) third, (Function1) fifth, (Function0) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 14: {
                // Forwards changed unmodified plus o2 as an int, and returns whatever the callee
                // returns instead of Unit.
                return app.product.ui.intercom.ArticleSearchScreenKt.e((IntercomArticleSearchActivity) first, (ArticleSearchState) second, (Function0) third, (Function1) fifth, (Function1) fourth, changed, (Composer) o, ((Integer) o2).intValue());
            }
            case 15: {
                return PostActivityV2Kt.b((Modifier) second, (Avatar) first, (String) third, (String) fifth, (Function0) fourth, changed, (Composer) o, ((Integer) o2).intValue());
            }
            case 16: {
                return FileActionSheetKt.d((Answer.MediaAnswer.MediaItem) first, (Function0) second, (Function0) third, (Function0) fifth, (Function0) fourth, changed, (Composer) o, ((Integer) o2).intValue());
            }
            case 17: {
                ProductCellKt.ProductActions((ProductState) first, (ProductCellTheme) second, (ProductCellOptions) third, (Function1) fifth, (Function1) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
            case 18: {
                // This callee takes the updated flags first and the modifier last, unlike every
                // other case, and the list it receives is stored in first.
                FloatFormatter.favouriteBrands(ComposeUtils.updateChangedFlags(changed | 0x1), (FavouriteBrandsTheme) third, (List) first, (Function1) fifth, (Function1) fourth, (Composer) o, (Modifier) second);
                return Unit.INSTANCE;
            }
            default: {
                // Every tag outside 0 to 18 lands here. second, first and third are read as
                // modifier, ButtonLinker and PdpState, then fifth and fourth as the two callbacks.
                ProductPageScreen.TopNavigationBar((Modifier) second, (ButtonLinker) first, (PdpState) third, (Function0) fifth, (Function0) fourth, (Composer) o, ComposeUtils.updateChangedFlags(changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
