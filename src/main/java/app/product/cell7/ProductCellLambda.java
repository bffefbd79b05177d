/*
 * Holds one product cell composable call until a composer is supplied. Variant 0 draws
 * ProductCellViewsKt.ProductCell, and any other value draws
 * ProductCellActionsKt.ProductCellActions. Both receive the same captured values in the same
 * order, followed by the composer and flags built from routeId.
 */
package app.product.cell7;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.productcell6.ProductCellActionsKt;

public final class ProductCellLambda implements Function2 {
    public final Function2 $content;
    // Selects which merged lambda body runs
    public final int variant;
    public final int $routeId;
    public final Modifier $modifier;
    public final Function1 $onImageLoad;
    public final Function1 $onLongClick;
    public final Function1 $onPrimaryClick;
    public final Function1 $onSecondaryClick;
    public final ProductCellOptions $options;
    public final ScreenOrigin $origin;
    public final ProductState $state;
    public final ProductCellTheme $theme;

    /**
     * Parameter order differs from call order: the four Function1 arguments map in turn to primary
     * click, secondary click, long click and image load, and the modifier comes last here but
     * first in both calls.
     */
    public ProductCellLambda(int routeId, int variant, ScreenOrigin screenOrigin, ProductState productState, ProductCellTheme productCellTheme, ProductCellOptions productCellOptions, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, Modifier modifier) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$state = productState;
        this.$options = productCellOptions;
        this.$theme = productCellTheme;
        this.$origin = screenOrigin;
        this.$content = function2;
        this.$onPrimaryClick = function1;
        this.$onSecondaryClick = function12;
        this.$onLongClick = function13;
        this.$onImageLoad = function14;
        this.$routeId = routeId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects ProductCell; 1 and every other value go to ProductCellActions.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is set before E is called, so routeId 4 gives 5, and routeId 5 also
                // gives 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$routeId | 1);
                ProductCellViewsKt.ProductCell(this.$modifier, this.$state, this.$options, this.$theme, this.$origin, this.$content, this.$onPrimaryClick, this.$onSecondaryClick, this.$onLongClick, this.$onImageLoad, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$routeId | 1);
                ProductCellActionsKt.ProductCellActions(this.$modifier, this.$state, this.$options, this.$theme, this.$origin, this.$content, this.$onPrimaryClick, this.$onSecondaryClick, this.$onLongClick, this.$onImageLoad, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
