/*
 * Stands in for one of four product-page calls whose argument lists differ in type, reusing the
 * same Object and Function1 slots for all of them. Each constructor fixes $classId by its
 * signature and decides which value goes into which slot. invoke casts the slots back to the types
 * that case's target expects. A value's slot therefore depends on $classId, so a constructor and
 * its matching case must be changed together.
 */
package app.ui.modules;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.theme.subscription.SubscriptionSelectorTheme;
import com.dorravex.model.vlayout.VSubscriptionSelector;

import java.util.Locale;

import app.basket.formatter.CurrencyUtils;
import app.pricing.PriceCurrencyHandler;
import app.productpage.PdpState;
import app.productpage.ProductCtaBarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductSelectorLambda implements Function2 {
    public final int $classId;
    /**
     * Holds a ModuleConfig for 0 and 2, a SubscriptionSelectorTheme for 1, and a z0.r_2 value for
     * 3.
     */
    public final Object $config;
    public final Object $state;
    /**
     * Holds a PriceCurrencyHandler for 0, the first n0.a0_2 holder for 1, a Locale for 2 and a
     * Function0 for 3.
     */
    public final Object $context;
    /**
     * Holds a ProductVariationState for 0, 1 and 2, and the third Function0 for 3.
     */
    public final Object $variation;
    /**
     * Holds a CurrencyUtils for 0 and 1, a LoyaltySummaryResponse for 2, and the second Function0
     * for 3.
     */
    public final Object $details;
    /**
     * Holds a Customer for 0 and 2, the second n0.a0_2 holder for 1, and a Function1 for 3.
     */
    public final Object $account;
    public final Function1 $onUpdate;
    public final Function1 $onSelect;
    /**
     * Holds a Function1 for 0, 2 and 3, and the VSubscriptionSelector for 1.
     */
    public final Object $extra;
    public final int $$changed;

    public ProductSelectorLambda(ModuleConfig config, ProductState state, Locale locale, ProductVariationState variation, LoyaltySummaryResponse loyaltySummary, Customer customer, Function1 onUpdate, Function1 onSelect, Function1 extra, int changed) {

        this.$classId = 2;
        this.$config = config;
        this.$state = state;
        this.$context = locale;
        this.$variation = variation;
        this.$details = loyaltySummary;
        this.$account = customer;
        this.$onUpdate = onUpdate;
        this.$onSelect = onSelect;
        this.$extra = extra;
        this.$$changed = changed;
    }

    public ProductSelectorLambda(ModuleConfig config, ProductState state, PriceCurrencyHandler currencySettings, CurrencyUtils formatter, ProductVariationState variation, Customer customer, Function1 onUpdate, Function1 onSelect, Function1 extra, int changed) {

        this.$classId = 0;
        this.$config = config;
        this.$state = state;
        this.$context = currencySettings;
        this.$details = formatter;
        this.$variation = variation;
        this.$account = customer;
        this.$onUpdate = onUpdate;
        this.$onSelect = onSelect;
        this.$extra = extra;
        this.$$changed = changed;
    }

    /**
     * Sets $classId to 1. The two holders go into $context and $account, which case 1 casts back
     * to n0.a0_2 in that order.
     */
    public ProductSelectorLambda(SubscriptionSelectorTheme theme, ProductState state, ProductVariationState variation, MutableState firstHolder, MutableState secondHolder, VSubscriptionSelector selector, CurrencyUtils formatter, Function1 onUpdate, Function1 onSelect, int changed) {

        this.$classId = 1;
        this.$config = theme;
        this.$state = state;
        this.$variation = variation;
        this.$context = firstHolder;
        this.$account = secondHolder;
        this.$extra = selector;
        this.$details = formatter;
        this.$onUpdate = onUpdate;
        this.$onSelect = onSelect;
        this.$$changed = changed;
    }

    /**
     * Sets $classId to 3. Any $classId other than 0, 1 and 2 reaches ProductCtaBar, which casts
     * $details and $variation to Function0.
     */
    public ProductSelectorLambda(Modifier modifier, PdpState state, Function0 firstAction, Function1 onUpdate, Function1 onSelect, Function0 secondAction, Function0 thirdAction, Function1 extra, Function1 account, int changed) {

        this.$classId = 3;
        this.$config = modifier;
        this.$state = state;
        this.$context = firstAction;
        this.$onUpdate = onUpdate;
        this.$onSelect = onSelect;
        this.$details = secondAction;
        this.$variation = thirdAction;
        this.$extra = extra;
        this.$account = account;
        this.$$changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int $dirty1;
        // The n0.l cast and the discarded int read happen once, before the switch, so a wrong
        // argument type fails before any case runs.
        composer = (Composer)p1;
        ((Number)p2).intValue();
        switch (this.$classId) {
            case 0:
                $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.ProductInfoBar((ModuleConfig)this.$config, (ProductState)this.$state, (PriceCurrencyHandler)this.$context, (CurrencyUtils)this.$details, (ProductVariationState)this.$variation, (Customer)this.$account, this.$onUpdate, this.$onSelect, (Function1)this.$extra, composer, $dirty1);
                break;
            case 1:
                $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderSubscriptionOption((SubscriptionSelectorTheme)this.$config, (ProductState)this.$state, (ProductVariationState)this.$variation, (MutableState)this.$context, (MutableState)this.$account, (VSubscriptionSelector)this.$extra, (CurrencyUtils)this.$details, this.$onUpdate, this.$onSelect, composer, $dirty1);
                break;
            case 2:
                $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderTextBox((ModuleConfig)this.$config, (ProductState)this.$state, (Locale)this.$context, (ProductVariationState)this.$variation, (LoyaltySummaryResponse)this.$details, (Customer)this.$account, this.$onUpdate, this.$onSelect, (Function1)this.$extra, composer, $dirty1);
                break;
            default:
                $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductCtaBarKt.ProductCtaBar((Modifier)this.$config, (PdpState)this.$state, (Function0)this.$context, this.$onUpdate, this.$onSelect, (Function0)this.$details, (Function0)this.$variation, (Function1)this.$extra, (Function1)this.$account, composer, $dirty1);
        }
        return Unit.INSTANCE;
    }
}
