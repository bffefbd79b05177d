/*
 * Defers a single ProductComposables.PriceInfoBar call as a two-argument function. The constructor
 * captures the z0.r_2 value, the VProductInfoBar styling, the product and variation state, the
 * currency handler, the formatter, and the pre-order and low-stock flags. invoke forwards them
 * with the received n0.l value and two trailing ints.
 */
package app.ui.modules;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.vlayout.VProductInfoBar;

import app.basket.formatter.CurrencyUtils;
import app.pricing.PriceCurrencyHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductInfoBarLambda implements Function2 {
    public final Modifier $scope;
    public final VProductInfoBar $styling;
    public final ProductState $this_PriceInfoBar;
    public final PriceCurrencyHandler $currencySettings;
    public final CurrencyUtils $formatter;
    public final ProductVariationState $variationState;
    public final boolean $isPreOrder;
    public final boolean $isLowStock;
    public final int $$changed;
    /**
     * Passed to PriceInfoBar as the last argument exactly as stored, with no n0.b_2.E call and no
     * bit set.
     */
    public final int $$dirty1;

    public ProductInfoBarLambda(Modifier $scope, VProductInfoBar $styling, ProductState $this_PriceInfoBar, PriceCurrencyHandler $currencySettings, CurrencyUtils $formatter, ProductVariationState $variationState, boolean $isPreOrder, boolean $isLowStock, int $changed, int $dirty1) {

        this.$scope = $scope;
        this.$styling = $styling;
        this.$this_PriceInfoBar = $this_PriceInfoBar;
        this.$currencySettings = $currencySettings;
        this.$formatter = $formatter;
        this.$variationState = $variationState;
        this.$isPreOrder = $isPreOrder;
        this.$isLowStock = $isLowStock;
        this.$$changed = $changed;
        this.$$dirty1 = $dirty1;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Only $$changed is adjusted. With $$changed 2 and $$dirty1 2, PriceInfoBar receives
        // n0.b_2.E(3) followed by a plain 2.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ProductComposables.PriceInfoBar(this.$scope, this.$styling, this.$this_PriceInfoBar, this.$currencySettings, this.$formatter, this.$variationState, this.$isPreOrder, this.$isLowStock, composer, $dirty, this.$$dirty1);
        return Unit.INSTANCE;
    }
}
