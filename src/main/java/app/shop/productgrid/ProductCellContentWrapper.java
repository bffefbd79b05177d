/*
 * Function2 that calls MoEngageUtils.renderProductCard again with the exact arguments captured in
 * its constructor, so the same card can be drawn with whatever composer it is invoked with. The
 * int passed to invoke is only unboxed. The change words come from the captured $$changed,
 * $$changed1 and $$default.
 */
package app.shop.productgrid;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.plp.SuperCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import app.helpers2.MoEngageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ProductCellContentWrapper implements Function2 {
    /**
     * Captured change and default words. They are handed back to renderProductCard unchanged,
     * except that the lowest bit of the first word is forced on.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final ProductCardOrientation $cardOrientation;
    public final ProductCellOptions $cellOptions;
    public final ProductCellTheme $cellTheme;
    public final Customer $customer;
    public final boolean $isDropStore;
    public final Modifier $modifier;
    public final Function1 $onBack;
    public final Function2 $onCartClick;
    public final Function2 $onDrop;
    public final Function1 $onRemove;
    public final Function1 $onSnapshot;
    public final Function1 $onSwipeLeft;
    public final Function1 $onSwipeRight;
    public final Function1 $onWishlist;
    public final ProductState $productState;
    public final ScreenOrigin $screenOrigin;
    public final VennStyles $styles;
    public final SuperCellTheme $superCellTheme;

    /**
     * Parameters arrive in the same order renderProductCard takes them, so invoke forwards the
     * fields one to one. A change in either list has to be mirrored in the other.
     */
    public ProductCellContentWrapper(VennStyles styles, Modifier modifier, ProductCardOrientation cardOrientation, ProductState productState, ProductCellOptions cellOptions, ProductCellTheme cellTheme, ScreenOrigin screenOrigin, boolean isDropStore, SuperCellTheme superCellTheme, Customer customer, Function2 onDrop, Function1 onSwipeLeft, Function1 onSwipeRight, Function1 onSnapshot, Function1 onRemove, Function2 onCartClick, Function1 onWishlist, Function1 onBack, int changed, int changed1, int defaults) {
        this.$styles = styles;
        this.$modifier = modifier;
        this.$cardOrientation = cardOrientation;
        this.$productState = productState;
        this.$cellOptions = cellOptions;
        this.$cellTheme = cellTheme;
        this.$screenOrigin = screenOrigin;
        this.$isDropStore = isDropStore;
        this.$superCellTheme = superCellTheme;
        this.$customer = customer;
        this.$onDrop = onDrop;
        this.$onSwipeLeft = onSwipeLeft;
        this.$onSwipeRight = onSwipeRight;
        this.$onSnapshot = onSnapshot;
        this.$onRemove = onRemove;
        this.$onCartClick = onCartClick;
        this.$onWishlist = onWishlist;
        this.$onBack = onBack;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only the first word gets its low bit forced on: for example, a captured 6 becomes 7
        // before E. $$changed1 goes to E as is.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // $$default is passed straight through, not run through E.
        MoEngageUtils.renderProductCard(this.$styles, this.$modifier, this.$cardOrientation, this.$productState, this.$cellOptions, this.$cellTheme, this.$screenOrigin, this.$isDropStore, this.$superCellTheme, this.$customer, this.$onDrop, this.$onSwipeLeft, this.$onSwipeRight, this.$onSnapshot, this.$onRemove, this.$onCartClick, this.$onWishlist, this.$onBack, composer, changed, changed1, this.$$default);
        return Unit.INSTANCE;
    }
}
