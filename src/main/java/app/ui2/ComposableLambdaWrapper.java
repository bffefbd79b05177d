/*
 * Packs the arguments of one deferred render call into six untyped slots and a flags integer. On
 * invoke it casts the slots back to the types that kind's target expects and calls that target
 * with the supplied composer. Kinds 0 to 5 come from the general constructor, which fills the
 * slots in parameter order, while kinds 6, 7 and 8 have their own constructors. Every cast in
 * invoke must match what was stored, or invoke throws ClassCastException.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.basket.formatter.CurrencyUtils;
import app.helpers2.AppHelpers;
import app.ui.modules.ExpandingListsKt;
import app.ui.modules.ImageWithPaddingSection;
import app.ui.modules.ProductComposables;
import app.ui.productcell.ProductCellTextBlock;

import com.dorravex.model.api.category.Category;
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.config.TierPointsRequirements;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.UserPageInputData;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.theme.base.LabelTheme;
import com.dorravex.model.theme.base.ListCellTheme;
import com.dorravex.model.theme.base.ListSeparatorTheme;
import com.dorravex.model.theme.base.ListTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme;
import com.dorravex.model.theme.product.ProductCellOptions;
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme;
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements;

import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import intercomlambdas.CreateTicketContentScreenKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;






import app.pricing.PriceCurrencyHandler;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * Picks the branch in invoke. Kind 8, and any value not matched earlier, falls to the default
     * product cell actions call.
     */
    public final int kind;
    /**
     * Slot meaning depends on kind. For example, first holds a modifier for kinds 0 and 3, a
     * ModuleConfig for kinds 2, 4 and 5, a ProductState for kinds 1, 6 and 8, and a form UI state
     * for kind 7.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Every kind except 7 ORs in 1 and passes the result through n0.b_2.E. Kind 7 hands the value
     * over unchanged.
     */
    public final int changedBits;

    /**
     * Accepts any kind and stores its arguments slot for slot, so callers must pass types that
     * match that kind's casts. Kinds 0 to 5 can only be built here.
     */
    public ComposableLambdaWrapper(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changedBits, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Every branch unboxes changed, but only kind 7 uses its value. Elsewhere the unboxing
        // just fails fast on a non-Integer argument.
        switch (this.kind) {
            // Hands the modifier, category, three themes and the callback to d_2.c in stored slot
            // order.
            case 0:
                Modifier modifier = (Modifier) this.first;
                Category category = (Category) this.second;
                ListCellTheme listCellTheme = (ListCellTheme) this.third;
                ListTheme listTheme = (ListTheme) this.fourth;
                ListSeparatorTheme listSeparatorTheme = (ListSeparatorTheme) this.fifth;
                Function0 function0 = (Function0) this.sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changed).intValue();
                io.channel.com.bumptech.glide.d_2.c(modifier, category, listCellTheme, listTheme, listSeparatorTheme, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Feeds renderTextBlock the product state, the cell and tray themes, the price and
            // currency helpers and the customer, all in slot order.
            case 1:
                ProductState productState = (ProductState) this.first;
                ProductCellTheme productCellTheme = (ProductCellTheme) this.second;
                VariationSelectorTrayTheme variationSelectorTrayTheme = (VariationSelectorTrayTheme) this.third;
                PriceCurrencyHandler priceCurrencyHandler = (PriceCurrencyHandler) this.fourth;
                CurrencyUtils currencyUtils = (CurrencyUtils) this.fifth;
                Customer customer = (Customer) this.sixth;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changed).intValue();
                ProductCellTextBlock.renderTextBlock(productState, productCellTheme, variationSelectorTrayTheme, priceCurrencyHandler, currencyUtils, customer, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Passes the module config, product state, page input, customer, loyalty summary and a
            // one-argument callback straight through.
            case 2:
                ModuleConfig moduleConfig = (ModuleConfig) this.first;
                ProductState productState2 = (ProductState) this.second;
                UserPageInputData userPageInputData = (UserPageInputData) this.third;
                Customer customer2 = (Customer) this.fourth;
                LoyaltySummaryResponse loyaltySummaryResponse = (LoyaltySummaryResponse) this.fifth;
                Function1 function1 = (Function1) this.sixth;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changed).intValue();
                ImageWithPaddingSection.renderImageWithPadding(moduleConfig, productState2, userPageInputData, customer2, loyaltySummaryResponse, function1, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // The fifth slot is cast to String, so whoever builds kind 3 must store a String or
            // null there.
            case 3:
                Modifier modifier2 = (Modifier) this.first;
                VLoyaltyNextTierRequirements vLoyaltyNextTierRequirements = (VLoyaltyNextTierRequirements) this.second;
                LoyaltySummaryResponse loyaltySummaryResponse2 = (LoyaltySummaryResponse) this.third;
                TierPointsRequirements tierPointsRequirements = (TierPointsRequirements) this.fourth;
                String str = (String) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changed).intValue();
                ExpandingListsKt.renderNextTierRequirements(modifier2, vLoyaltyNextTierRequirements, loyaltySummaryResponse2, tierPointsRequirements, str, function12, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // The List and Map slots are raw casts, so element types are not checked here. A wrong
            // element type fails only when the target reads it.
            case 4:
                ModuleConfig moduleConfig2 = (ModuleConfig) this.first;
                ProductState productState3 = (ProductState) this.second;
                List list = (List) this.third;
                Map map = (Map) this.fourth;
                Function2 function2 = (Function2) this.fifth;
                Function1 function13 = (Function1) this.sixth;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changed).intValue();
                ExpandingListsKt.optionsSelectorSection(moduleConfig2, productState3, list, map, function2, function13, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Unlike kind 1, the price and currency helpers sit in the fifth and sixth slots here,
            // after the variation state and customer.
            case 5:
                ModuleConfig moduleConfig3 = (ModuleConfig) this.first;
                ProductState productState4 = (ProductState) this.second;
                ProductVariationState productVariationState = (ProductVariationState) this.third;
                Customer customer3 = (Customer) this.fourth;
                PriceCurrencyHandler priceCurrencyHandler2 = (PriceCurrencyHandler) this.fifth;
                CurrencyUtils currencyUtils2 = (CurrencyUtils) this.sixth;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changed).intValue();
                ProductComposables.renderPriceBar(moduleConfig3, productState4, productVariationState, customer3, priceCurrencyHandler2, currencyUtils2, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // The fourth slot is cast to a0_2, which the kind 6 constructor stores there from its
            // fourth parameter.
            case 6:
                ProductState productState5 = (ProductState) this.first;
                ProductVariationState productVariationState2 = (ProductVariationState) this.second;
                SubscriptionSelectorTheme subscriptionSelectorTheme = (SubscriptionSelectorTheme) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                LabelTheme labelTheme = (LabelTheme) this.fifth;
                Function1 function14 = (Function1) this.sixth;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changed).intValue();
                ProductComposables.QuantitySelector(productState5, productVariationState2, subscriptionSelectorTheme, mutableState, labelTheme, function14, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Alone among the kinds, this one returns the target's own result rather than Unit,
            // and it passes changedBits and the incoming changed value unaltered. Reading the
            // slots in the order first, sixth, second, third, fourth, fifth reproduces the kind 7
            // constructor's parameter order.
            case 7:
                return CreateTicketContentScreenKt.b((CreateTicketViewModel.CreateTicketFormUiState) this.first, (Function0) this.sixth, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, (Function1) this.fifth, this.changedBits, (Composer) composerArg, ((Integer) changed).intValue());
            default:
                ProductState productState6 = (ProductState) this.first;
                ProductCellOptions productCellOptions = (ProductCellOptions) this.second;
                ProductCellTheme productCellTheme2 = (ProductCellTheme) this.third;
                ScreenOrigin screenOrigin = (ScreenOrigin) this.fourth;
                Function1 function15 = (Function1) this.fifth;
                Function1 function16 = (Function1) this.sixth;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changed).intValue();
                AppHelpers.ProductCellActions(productState6, productCellOptions, productCellTheme2, screenOrigin, function15, function16, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from slot order. Called with (bits, origin, state, cellTheme,
     * options, f1, f2), it stores first=state, second=options, third=cellTheme, fourth=origin,
     * fifth=f1 and sixth=f2, which is exactly what the default branch casts.
     */
    public ComposableLambdaWrapper(int changedBits, ScreenOrigin screenOrigin, ProductState productState, ProductCellTheme productCellTheme, ProductCellOptions productCellOptions, Function1 function1, Function1 function12) {
        this.kind = 8;
        this.first = productState;
        this.second = productCellOptions;
        this.third = productCellTheme;
        this.fourth = screenOrigin;
        this.fifth = function1;
        this.sixth = function12;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 6 with its parameters already in slot order and changedBits last.
     */
    public ComposableLambdaWrapper(ProductState productState, ProductVariationState productVariationState, SubscriptionSelectorTheme subscriptionSelectorTheme, MutableState mutableState, LabelTheme labelTheme, Function1 function1, int changedBits) {
        this.kind = 6;
        this.first = productState;
        this.second = productVariationState;
        this.third = subscriptionSelectorTheme;
        this.fourth = mutableState;
        this.fifth = labelTheme;
        this.sixth = function1;
        this.changedBits = changedBits;
    }

    /**
     * Builds kind 7. Each parameter is named after the slot it lands in, so the second parameter
     * goes to sixth and the next four fill second through fifth.
     */
    public ComposableLambdaWrapper(CreateTicketViewModel.CreateTicketFormUiState uiState, Function0 sixth, Function0 second, Function0 third, Function1 fourth, Function1 fifth, int changedBits) {
        this.kind = 7;
        this.first = uiState;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedBits = changedBits;
    }
}
