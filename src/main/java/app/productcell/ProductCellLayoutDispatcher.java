/*
 * Repeats a product cell layout composable call during recomposition. Two constructors capture the
 * same modifier, state, options, theme, origin, badge flag, three callbacks and change flags; the
 * first fixes the selector at 1 and the second takes it from the caller. invoke forwards
 * everything with the Composer to one of five renderers, all of which take the same argument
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

import app.productcell2.ProductCellContent2;

import app.productcell3.ProductCellRenderer2;

import app.product.cell7.ProductCellComposables;

import app.productcell6.ProductCellContentKt;

// Recomposition callback that calls the product cell layout composable picked by variant.
public final class ProductCellLayoutDispatcher implements Function2 {
    /**
     * Branch selector: 0 picks ProductCellContent.renderBody, 1 ProductCellContent2, 2
     * ProductCellRenderer2, 3 ProductCellComposables, and any other value ProductCellContentKt.
     */
    public final int variant;
    public final Modifier modifier;
    public final ProductState state;
    public final ProductCellOptions options;
    public final ProductCellTheme theme;
    public final ScreenOrigin origin;
    public final boolean showBadge;
    public final Function1 onClick;
    public final Function1 onWishlist;
    public final Function1 onQuickAdd;
    /**
     * Change-flag word of the original call, reused on every replay with bit 0 set.
     */
    public final int changed;

    /**
     * This constructor takes origin before showBadge and the other takes it after; both fill the
     * same fields, so only the parameter order differs.
     */
    public ProductCellLayoutDispatcher(Modifier modifier, ProductState state, ProductCellOptions options, ProductCellTheme theme, ScreenOrigin origin, boolean showBadge, Function1 onClick, Function1 onWishlist, Function1 onQuickAdd, int changed) {
        this.variant = 1;
        this.modifier = modifier;
        this.state = state;
        this.options = options;
        this.theme = theme;
        this.origin = origin;
        this.showBadge = showBadge;
        this.onClick = onClick;
        this.onWishlist = onWishlist;
        this.onQuickAdd = onQuickAdd;
        this.changed = changed;
    }

    /**
     * Example: variant 7 is outside 0 to 3, so invoke reaches the default branch,
     * ProductCellContentKt.ProductCellContent.
     */
    public ProductCellLayoutDispatcher(Modifier modifier, ProductState state, ProductCellOptions options, ProductCellTheme theme, boolean showBadge, ScreenOrigin origin, Function1 onClick, Function1 onWishlist, Function1 onQuickAdd, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = state;
        this.options = options;
        this.theme = theme;
        this.showBadge = showBadge;
        this.origin = origin;
        this.onClick = onClick;
        this.onWishlist = onWishlist;
        this.onQuickAdd = onQuickAdd;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The Composer is the first argument; the Integer second argument is only
                // null-checked.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Every branch passes flags, origin, state, theme, options, onClick, onWishlist,
                // onQuickAdd, composer, modifier and showBadge; with changed = 6,
                // updateChangedFlags receives 7, the saved bits plus the force bit.
                ProductCellContent.renderBody(RecomposeScopeImplKt.updateChangedFlags(changed | 1), origin, this.state, theme, options, onClick, onWishlist, onQuickAdd, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellContent2.renderProductCell(RecomposeScopeImplKt.updateChangedFlags(changed | 1), origin, this.state, theme, options, onClick, onWishlist, onQuickAdd, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellRenderer2.renderCell(RecomposeScopeImplKt.updateChangedFlags(changed | 1), origin, this.state, theme, options, onClick, onWishlist, onQuickAdd, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellComposables.ProductCell(RecomposeScopeImplKt.updateChangedFlags(changed | 1), origin, this.state, theme, options, onClick, onWishlist, onQuickAdd, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellContentKt.ProductCellContent(RecomposeScopeImplKt.updateChangedFlags(changed | 1), origin, this.state, theme, options, onClick, onWishlist, onQuickAdd, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
        }
    }
}
