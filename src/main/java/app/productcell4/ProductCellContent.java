/*
 * Composable lambda that draws one product cell from captured state, theme, orientation, options
 * and two action callbacks. invoke receives the composer and an Integer, and it ignores the
 * Integer's value. It forwards every captured value, with a fixed changed value from n0.b_2.E(1),
 * to one of two renderers picked by $kind.
 */
package app.productcell4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import app.core3.ProductCellUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ProductCellContent implements Function2 {
    public final int $kind;
    public final ProductState $productState;
    public final Modifier $modifier;
    public final ScreenOrigin $origin;
    public final ProductCardOrientation $orientation;
    public final ProductCellOptions $options;
    public final Function1 $onPrimaryAction;
    public final Function1 $onSecondaryAction;
    public final ProductCellTheme $theme;

    /**
     * $kind comes from the last parameter, n2. A value of 0 selects ProductCellUtils.ProductCard,
     * and any other value selects the android.support.v4.media.session.b_2.d renderer.
     */
    public ProductCellContent(final Modifier m, final ProductState productState, final ProductCardOrientation productCardOrientation, final ProductCellOptions productCellOptions, final ProductCellTheme productCellTheme, final ScreenOrigin screenOrigin, final Function1 function11, final Function1 function12, final int n, final int n2) {
        this.$kind = n2;
        this.$modifier = m;
        this.$productState = productState;
        this.$orientation = productCardOrientation;
        this.$options = productCellOptions;
        this.$theme = productCellTheme;
        this.$origin = screenOrigin;
        this.$onPrimaryAction = function11;
        this.$onSecondaryAction = function12;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$kind) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The Integer argument is only unboxed, so a null there throws
                // NullPointerException, and its value never reaches the renderer.
                final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments go in the same order to both renderers: modifier, state, orientation,
                // options, theme, origin, primary action, secondary action, composer, then
                // changed.
                ProductCellUtils.ProductCard(this.$modifier, this.$productState, this.$orientation, this.$options, this.$theme, this.$origin, this.$onPrimaryAction, this.$onSecondaryAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                android.support.v4.media.session.b_2.d(this.$modifier, this.$productState, this.$orientation, this.$options, this.$theme, this.$origin, this.$onPrimaryAction, this.$onSecondaryAction, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
