/*
 * Binds one product card's modifier, state, orientation, options, theme, origin, content slot and
 * four callbacks. On invoke it forwards all eleven, in a fixed order, to one of four static card
 * layout methods picked by $kind. The first argument is cast to l and passed after the callbacks,
 * and each call ends with b_2.E(1). The second argument must be a non-null Integer but is
 * otherwise ignored, and the result is always Unit.INSTANCE.
 */
package app.product.cell2;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core3.ProductCellUtils;
import app.product.card.ClickableModifier;
import app.product.cell8.ProductCellKt2;
import app.product.layout.ModifierExtensions;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProductCardRenderer implements Function2 {
    public final Function2 $content;
    // Selects which product card composable is rendered.
    public final int $kind;
    public final Modifier $modifier;
    public final Function1 onAddToCart;
    public final Function1 onProductSelected;
    public final Function1 onToggleWishlist;
    public final Function1 onVariantSelected;
    public final ScreenOrigin origin;
    public final ProductCellOptions options;
    public final ProductCardOrientation orientation;
    public final ProductState product;
    public final ProductCellTheme theme;

    /**
     * Every field is final, so kind fixes the layout for the lifetime of the object. Values 0 to 2
     * select their own case, and any other value falls to ProductCellKt2.ProductCell.
     */
    public ProductCardRenderer(Modifier modifier, ProductState productState, ProductCardOrientation productCardOrientation, ProductCellOptions productCellOptions, ProductCellTheme productCellTheme, ScreenOrigin screenOrigin, Function2 content, Function1 onProductSelected, Function1 onVariantSelected, Function1 onToggleWishlist, Function1 onAddToCart, int changed, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.product = productState;
        this.orientation = productCardOrientation;
        this.options = productCellOptions;
        this.theme = productCellTheme;
        this.origin = screenOrigin;
        this.$content = content;
        this.onProductSelected = onProductSelected;
        this.onVariantSelected = onVariantSelected;
        this.onToggleWishlist = onToggleWishlist;
        this.onAddToCart = onAddToCart;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order here must match every other branch: modifier, product,
                // orientation, options, theme, origin, content, then the selection, variant,
                // wishlist and cart callbacks.
                ProductCellUtils.ProductCellLayout(this.$modifier, this.product, this.orientation, this.options, this.theme, this.origin, this.$content, this.onProductSelected, this.onVariantSelected, this.onToggleWishlist, this.onAddToCart, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ClickableModifier.renderProductCard(this.$modifier, this.product, this.orientation, this.options, this.theme, this.origin, this.$content, this.onProductSelected, this.onVariantSelected, this.onToggleWishlist, this.onAddToCart, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ModifierExtensions.renderProductCardLayout(this.$modifier, this.product, this.orientation, this.options, this.theme, this.origin, this.$content, this.onProductSelected, this.onVariantSelected, this.onToggleWishlist, this.onAddToCart, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Kind 3 and any other value outside 0 to 2 land here.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellKt2.ProductCell(this.$modifier, this.product, this.orientation, this.options, this.theme, this.origin, this.$content, this.onProductSelected, this.onVariantSelected, this.onToggleWishlist, this.onAddToCart, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
