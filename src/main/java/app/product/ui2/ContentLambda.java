/*
 * Adapts one of two Compose screens to a two-argument callback. Variant 0 renders the variation
 * selector tray through AppUtils.VariationSelectorTray, and variant 1 renders the wishlist through
 * AppHelpers.wishlistScreen. Each constructor stores its arguments into a shared set of Object
 * and function fields and fixes the variant. render casts the fields back to the types its
 * constructor stored, so a field's name says little about what it holds. invoke only forwards to
 * render and returns Unit.
 */
package app.product.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers2.AppUtils;
import app.config.VennConfig;
import app.support3.AppHelpers;
import app.wishlist2.WishlistViewState;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.StoreStockLocation;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme;
import com.dorravex.model.theme.wishlist.WishlistTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int variant;
    /**
     * Holds VennStyles for variant 1 and the item list for variant 0.
     */
    public final Object styles;
    /**
     * Holds WishlistTheme for variant 1 and the variations list for variant 0.
     */
    public final Object wishlistTheme;
    /**
     * Holds WishlistViewState for variant 1 and ProductState for variant 0.
     */
    public final Object product;
    /**
     * Holds Customer for variant 1 and StoreStockLocation for variant 0.
     */
    public final Object location;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final Function2 onSelect;
    public final Function1 onChange;
    public final Function1 onQuantity;
    public final Function1 onAddToCart;
    public final Function2 onVariation;
    /**
     * For variant 0 these four slots carry Availability, VariationSelectorTrayTheme, AppConfig and
     * ProductVariationState, in that order. For variant 1 they hold the open, close, toggle and
     * remove callbacks.
     */
    public final Object onOpen;
    public final Object onClose;
    public final Object onToggle;
    public final Object onRemove;
    /**
     * Sets variant 1; the trailing int is not stored.
     */
    public ContentLambda(VennStyles vennStyles, WishlistTheme theme, WishlistViewState viewState, Customer customer, Function1 action, Function0 dismiss, Function2 select, Function1 change, Function1 quantity, Function1 addToCart, Function2 variation, Function1 open, Function1 close, Function1 toggle, Function1 remove, int changed) {
        this.variant=1;
        this.styles = vennStyles;
        this.wishlistTheme = theme;
        this.product = viewState;
        this.location = customer;
        this.onAction = action;
        this.onDismiss = dismiss;
        this.onSelect = select;
        this.onChange = change;
        this.onQuantity = quantity;
        this.onAddToCart = addToCart;
        this.onVariation = variation;
        this.onOpen = open;
        this.onClose = close;
        this.onToggle = toggle;
        this.onRemove = remove;
    }
    /**
     * Sets variant 0 and packs the non-callback values into the generic slots, for example
     * Availability into onOpen and AppConfig into onToggle, to match the casts in render.
     */
    public ContentLambda(List items, ProductState productState, StoreStockLocation stockLocation, Availability availability, VariationSelectorTrayTheme trayTheme, VennConfig appConfig, ProductVariationState variationState, List variations, Function0 dismiss, Function1 action, Function1 change, Function1 quantity, Function2 select, Function2 variation, Function1 addToCart, int changed) {
        this.variant=0;
        this.styles = items;
        this.product = productState;
        this.location = stockLocation;
        this.onOpen = availability;
        this.onClose = trayTheme;
        this.onToggle = appConfig;
        this.onRemove = variationState;
        this.wishlistTheme = variations;
        this.onDismiss = dismiss;
        this.onAction = action;
        this.onChange = change;
        this.onQuantity = quantity;
        this.onSelect = select;
        this.onVariation = variation;
        this.onAddToCart = addToCart;
    }
    public void render(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
            List styles = (List)this.styles;
            ProductState product = (ProductState)this.product;
            StoreStockLocation location = (StoreStockLocation)this.location;
            Availability onOpen = (Availability)this.onOpen;
            VariationSelectorTrayTheme onClose = (VariationSelectorTrayTheme)this.onClose;
            VennConfig onToggle = (VennConfig)this.onToggle;
            ProductVariationState onRemove = (ProductVariationState)this.onRemove;
            List wishlistTheme = (List)this.wishlistTheme;
            Composer composer_ = (Composer)composer;
            // The flag value passed to the composable is always updateChangedFlags(1), whatever
            // changed argument was received.
            int i = RecomposeScopeImplKt.updateChangedFlags(1);
            // The argument order here differs from the field order: the callbacks go in as
            // dismiss, action, change, quantity, select, variation, addToCart.
            AppUtils.VariationSelectorTray(styles, product, location, onOpen, onClose, onToggle, onRemove, wishlistTheme, onDismiss, onAction, onChange, onQuantity, onSelect, onVariation, onAddToCart, composer_, i);
            break;
            }
            default: {
                VennStyles styles = (VennStyles)this.styles;
                WishlistTheme wishlistTheme = (WishlistTheme)this.wishlistTheme;
                WishlistViewState product = (WishlistViewState)this.product;
                Customer location = (Customer)this.location;
                Function1 onOpen = (Function1)this.onOpen;
                Function1 onClose = (Function1)this.onClose;
                Function1 onToggle = (Function1)this.onToggle;
                Function1 onRemove = (Function1)this.onRemove;
                Composer composer_ = (Composer)composer;
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here the callbacks go in as action, dismiss, select, change, quantity,
                // addToCart, variation, followed by the four slot callbacks.
                AppHelpers.wishlistScreen(styles, wishlistTheme, product, location, onAction, onDismiss, onSelect, onChange, onQuantity, onAddToCart, onVariation, onOpen, onClose, onToggle, onRemove, composer_, i);
                break;
            }
        }
    }



    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches do the same thing, so the switch does not change the outcome.
        switch (this.variant) {
            case 0 -> {
                this.render(composer, changed);
                return Unit.INSTANCE;
            }
            default -> {
                this.render(composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
