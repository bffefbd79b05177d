/*
 * Repeats a product cell composable call during recomposition. The constructor captures the cell's
 * modifier, state, options, theme, badge flag, origin, four callbacks and change flags, and invoke
 * forwards them with the Composer it receives. Variant 0 goes to WalletPassUtil.ProductCell and
 * every other value goes to ProductCellVariant.ProductCell, with the same arguments in the same
 * order.
 */
package app.productcell;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.productcell.variant.ProductCellVariant;

import app.wallet.WalletPassUtil;

// Recomposition callback that calls the product cell composable picked by variant.
public final class ProductCellComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final ProductState state;
    public final ProductCellOptions options;
    public final ProductCellTheme theme;
    public final boolean showBadge;
    public final ScreenOrigin origin;
    public final Function2 callback;
    public final Function1 callback2;
    public final Function1 callback3;
    public final Function1 callback4;
    /**
     * Change-flag word of the original call, reused on every replay with bit 0 set.
     */
    public final int changed;

    /**
     * variant is the last parameter; only 0 selects the WalletPassUtil branch.
     */
    public ProductCellComposable(Modifier modifier, ProductState state, ProductCellOptions options, ProductCellTheme theme, boolean showBadge, ScreenOrigin origin, Function2 callback, Function1 callback2, Function1 callback3, Function1 callback4, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = state;
        this.options = options;
        this.theme = theme;
        this.showBadge = showBadge;
        this.origin = origin;
        this.callback = callback;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The Integer second argument is only null-checked; its value plays no part in the
                // call.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 makes the replayed cell run as a forced recomposition; for
                // example, changed = 6 gives updateChangedFlags(7).
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WalletPassUtil.ProductCell(modifier, state, options, theme, showBadge, origin, callback, callback2, callback3, callback4, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProductCellVariant.ProductCell(modifier, state, options, theme, showBadge, origin, callback, callback2, callback3, callback4, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
