/*
 * Captures a product state, theme and modifier and, when invoked, renders one of five product
 * pieces chosen by $kind, passing the first argument cast to l and the value b_2.E(1). The second
 * argument must be a non-null Integer but its value is unused, and every branch returns
 * Unit.INSTANCE.
 */
package app.product.cell2;

import androidx.datastore.preferences.protobuf.m0_2;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.flow.ProductCellComposables;
import app.keyboard.LogConfig;
import app.product.summary.AlignmentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProductCellAction implements Function2 {
    // Selects which product composable is rendered.
    public final int $kind;
    public final Modifier $modifier;
    public final ProductState $product;
    public final ProductCellTheme $theme;

    /**
     * Fixes $kind to 0, so invoke always calls ProductCellKt.ProductPrice.
     */
    public ProductCellAction(int changed, ProductState productState, ProductCellTheme productCellTheme, Modifier modifier) {
        this.$kind = 0;
        this.$product = productState;
        this.$theme = productCellTheme;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.$kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Computed from the constant 1 rather than from any constructor argument, so every
        // invocation passes the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ProductState productState = this.$product;
        Modifier modifier = this.$modifier;
        switch (kind) {
            case 0:
                ProductCellKt.ProductPrice(changed, productState, this.$theme, composer, modifier);
                return Unit.INSTANCE;
            case 1:
                m0_2.b(changed, productState, this.$theme, composer, modifier);
                return Unit.INSTANCE;
            case 2:
                ProductCellComposables.renderOriginalPrice(changed, productState, this.$theme, composer, modifier);
                return Unit.INSTANCE;
            case 3:
                LogConfig.renderProductDetail(changed, productState, this.$theme, composer, modifier);
                return Unit.INSTANCE;
            // Covers kind 4 and every value outside 0 to 3.
            default:
                AlignmentKt.renderProductSummary(changed, productState, this.$theme, composer, modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * Lets the caller choose among the five branches; any kind above 3 or below 0 reaches
     * renderProductSummary.
     */
    public ProductCellAction(Modifier modifier, ProductState productState, ProductCellTheme productCellTheme, int changed, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$product = productState;
        this.$theme = productCellTheme;
    }
}
