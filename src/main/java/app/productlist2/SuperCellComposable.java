/*
 * Captures all arguments of a super product cell composable and, when invoked with a composer,
 * calls either SuperCellHelpers.SuperProductCell for caseIndex 0 or
 * BorderModifiers.SuperProductCellVariant for any other index, with the same values. invoke
 * returns Unit in both cases.
 */
package app.productlist2;

import app.ui.supercell.BorderModifiers;
import app.ui.util.SuperCellHelpers;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.SuperCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SuperCellComposable implements Function2 {

    // Selects which super cell composable invoke() calls.
    public final int caseIndex;
    public final Modifier $modifier;
    public final ProductState $item;
    public final SuperCellTheme $superCellTheme;
    public final ScreenOrigin $screenOrigin;
    public final boolean $addToBasket;
    public final ProductCardOrientation $productCardOrientation;
    public final Customer $customer;
    public final Function1 $onItemClick;
    public final Function1 $onLongClick;
    public final Function1 $onAddToBasket;
    public final Function2 $langSymbol;
    public final Function2 $onWishlistToggle;
    public final int $$changed;

    /**
     * Fields are stored straight from the constructor, and invoke later reorders them. A new
     * parameter must therefore be added here, as a field, and in both target calls.
     */
    public SuperCellComposable(Modifier $modifier, ProductState $item, SuperCellTheme $superCellTheme, ScreenOrigin $screenOrigin, boolean $addToBasket, ProductCardOrientation $productCardOrientation, Customer $customer, Function1 $onItemClick, Function1 $onLongClick, Function1 $onAddToBasket, Function2 $langSymbol, Function2 $onWishlistToggle, int $$changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$modifier = $modifier;
        this.$item = $item;
        this.$superCellTheme = $superCellTheme;
        this.$screenOrigin = $screenOrigin;
        this.$addToBasket = $addToBasket;
        this.$productCardOrientation = $productCardOrientation;
        this.$customer = $customer;
        this.$onItemClick = $onItemClick;
        this.$onLongClick = $onLongClick;
        this.$onAddToBasket = $onAddToBasket;
        this.$langSymbol = $langSymbol;
        this.$onWishlistToggle = $onWishlistToggle;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0: {
                // The argument order here differs from the constructor: the flag value comes
                // first, then customer, origin and item, with composer, modifier and $addToBasket
                // last. The flag is $$changed with bit 0 set, so 2 becomes 3, before it goes
                // through n0.b_2.E.
                SuperCellHelpers.SuperProductCell(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $customer, $screenOrigin, $item, $superCellTheme, $productCardOrientation, $onItemClick, $onLongClick, $onAddToBasket, $langSymbol, $onWishlistToggle, (androidx.compose.runtime.Composer) composer, $modifier, $addToBasket);
                return Unit.INSTANCE;
            }
            default: {
                // This uses the same argument list as case 0, so both targets must keep matching
                // signatures for the shared fields.
                BorderModifiers.SuperProductCellVariant(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $customer, $screenOrigin, $item, $superCellTheme, $productCardOrientation, $onItemClick, $onLongClick, $onAddToBasket, $langSymbol, $onWishlistToggle, (androidx.compose.runtime.Composer) composer, $modifier, $addToBasket);
                return Unit.INSTANCE;
            }
        }
    }
    
}
