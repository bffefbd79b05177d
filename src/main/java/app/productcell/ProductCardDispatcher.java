/*
 * Repeats one of several product card composable calls during recomposition. Three constructors
 * fill one shared set of fields: the first stores a SuperCellTheme and a Customer in the untyped
 * options and theme slots and fixes the selector at 5, the second fixes it at 1, and the third
 * takes it from the caller. invoke switches on the selector, casts options, theme and callback
 * back to the types its branch expects, and forwards the captured values with the Composer. Every
 * branch builds its flags from the constant 1 rather than from a stored value.
 */
package app.productcell;

import com.dorravex.model.config.Customer;
import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.plp.SuperCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui.helpers2.UiHelpers;

import app.ui.helpers.ComposeHelpers;

import app.ui.border.BorderModifiers;

import app.ui.modifier.ModifierExtensions;

// Recomposition callback that calls the product card composable picked by kVideoWishHandler.
public final class ProductCardDispatcher implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 4 pick a ProductCellOptions-based composable, and
     * any other value, including the 5 set by the SuperCell constructor, picks the SuperCell
     * branch.
     */
    public final int kVideoWishHandler;
    public final Modifier modifier;
    public final ProductState state;
    public final ProductCardOrientation orientation;
    /**
     * Holds either a ProductCellOptions or a SuperCellTheme, depending on the constructor used;
     * the branch cast in invoke must match what was stored, or a ClassCastException is thrown.
     */
    public final Object options;
    public final ScreenOrigin origin;
    public final boolean showBadge;
    /**
     * Holds a ProductCellTheme, or the Customer from the SuperCell constructor; invoke casts it
     * back to the type its branch expects.
     */
    public final Object theme;
    public final Function1 onSelect;
    public final Function1 onAddToCart;
    public final Function1 onImageClick;
    public final Function2 onWishlist;
    /**
     * Typed as the common Function supertype so it can hold either the one-argument callback used
     * by the cell branches or the two-argument callback used by the SuperCell branch.
     */
    public final Function callback;

    /**
     * Selector 5 sends invoke to the default branch, which reads options as SuperCellTheme, theme
     * as Customer and callback as Function2, exactly the types stored here.
     */
    public ProductCardDispatcher(Modifier modifier, ProductState state, ProductCardOrientation orientation, SuperCellTheme superCellTheme, ScreenOrigin origin, boolean showBadge, Customer customer, Function1 onSelect, Function1 onAddToCart, Function1 onImageClick, Function2 onWishlist, Function2 callback, int changed) {
        this.kVideoWishHandler = 5;
        this.modifier = modifier;
        this.state = state;
        this.orientation = orientation;
        this.options = superCellTheme;
        this.origin = origin;
        this.showBadge = showBadge;
        this.theme = customer;
        this.onSelect = onSelect;
        this.onAddToCart = onAddToCart;
        this.onImageClick = onImageClick;
        this.onWishlist = onWishlist;
        this.callback = callback;
    }

    /**
     * Selector 1 sends invoke to ComposeHelpers.ProductCell; options, theme and callback hold the
     * types that case casts them to.
     */
    public ProductCardDispatcher(Modifier modifier, ProductState state, ProductCardOrientation orientation, ProductCellOptions options, ProductCellTheme theme, ScreenOrigin origin, boolean showBadge, Function1 onSelect, Function1 onAddToCart, Function1 onImageClick, Function2 onWishlist, Function1 callback, int changed) {
        this.kVideoWishHandler = 1;
        this.modifier = modifier;
        this.state = state;
        this.orientation = orientation;
        this.options = options;
        this.theme = theme;
        this.origin = origin;
        this.showBadge = showBadge;
        this.onSelect = onSelect;
        this.onAddToCart = onAddToCart;
        this.onImageClick = onImageClick;
        this.onWishlist = onWishlist;
        this.callback = callback;
    }

    /**
     * variant must be 0 to 4, because other values reach the default branch, whose casts expect
     * the SuperCell types this constructor does not store.
     */
    public ProductCardDispatcher(Modifier modifier, ProductState state, ProductCardOrientation orientation, ProductCellOptions options, ProductCellTheme theme, boolean showBadge, ScreenOrigin origin, Function2 onWishlist, Function1 onSelect, Function1 onAddToCart, Function1 onImageClick, Function1 callback, int changed, int variant) {
        this.kVideoWishHandler = variant;
        this.modifier = modifier;
        this.state = state;
        this.orientation = orientation;
        this.options = options;
        this.theme = theme;
        this.showBadge = showBadge;
        this.origin = origin;
        this.onWishlist = onWishlist;
        this.onSelect = onSelect;
        this.onAddToCart = onAddToCart;
        this.onImageClick = onImageClick;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kVideoWishHandler) {
            // Case 0 forwards flags, origin, state, theme, orientation, options, onSelect,
            // onAddToCart, onImageClick, the cast callback, onWishlist, composer, modifier and
            // showBadge; cases 1 to 4 use the same order with a different target.
            case 0: {
                ProductCellOptions options = (ProductCellOptions) this.options;
                ProductCellTheme theme = (ProductCellTheme) this.theme;
                Function1 callback = (Function1) this.callback;
                // The Composer is the first argument; the Integer second argument is only
                // null-checked.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag is updateChangedFlags(1), only the force bit, so the replayed card
                // always runs as a forced recomposition whatever the original flags were.
                UiHelpers.ProductCell(RecomposeScopeImplKt.updateChangedFlags(1), origin, this.state, theme, orientation, options, onSelect, onAddToCart, onImageClick, callback, onWishlist, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
            case 1: {
                ProductCellOptions options = (ProductCellOptions) this.options;
                ProductCellTheme theme = (ProductCellTheme) this.theme;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers.ProductCell(RecomposeScopeImplKt.updateChangedFlags(1), origin, this.state, theme, orientation, options, onSelect, onAddToCart, onImageClick, callback, onWishlist, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
            // Cases 2 and 3 forward the same argument list as case 0.
            case 2: {
                ProductCellOptions options = (ProductCellOptions) this.options;
                ProductCellTheme theme = (ProductCellTheme) this.theme;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                io.channel.com.bumptech.glide.d_2.b(RecomposeScopeImplKt.updateChangedFlags(1), origin, this.state, theme, orientation, options, onSelect, onAddToCart, onImageClick, callback, onWishlist, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
            case 3: {
                ProductCellOptions options = (ProductCellOptions) this.options;
                ProductCellTheme theme = (ProductCellTheme) this.theme;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                android.support.v4.media.session.b_2.g(RecomposeScopeImplKt.updateChangedFlags(1), origin, this.state, theme, orientation, options, onSelect, onAddToCart, onImageClick, callback, onWishlist, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
            case 4: {
                ProductCellOptions options = (ProductCellOptions) this.options;
                ProductCellTheme theme = (ProductCellTheme) this.theme;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BorderModifiers.ProductCell(RecomposeScopeImplKt.updateChangedFlags(1), origin, this.state, theme, orientation, options, onSelect, onAddToCart, onImageClick, callback, onWishlist, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
            // In the SuperCell branch the Customer comes right after the flags, and the Function2
            // callback follows onWishlist, unlike the cell branches.
            default: {
                SuperCellTheme superCellTheme = (SuperCellTheme) this.options;
                Customer customer = (Customer) this.theme;
                Function2 callback = (Function2) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 1 here as well, so this call is also forced on
                // every replay.
                ModifierExtensions.SuperCell(RecomposeScopeImplKt.updateChangedFlags(1), customer, origin, this.state, superCellTheme, orientation, onSelect, onAddToCart, onImageClick, onWishlist, callback, composer, modifier, showBadge);
                return Unit.INSTANCE;
            }
        }
    }
}
