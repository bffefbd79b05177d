/*
 * Holds one set of product cell arguments and, when invoked with two arguments, forwards all of
 * them to one of six static render methods chosen by $kind. The first argument must be an l, and
 * the second must be an Integer whose value is never read. Every branch passes changed, with its
 * lowest bit set, through b_2.E and returns Unit.INSTANCE. Because every field is final, the
 * object can be stored and invoked repeatedly with the same captured state.
 */
package app.product.cell2;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.product.cell3.ProductCellRenderer;
import app.product.cell6.ProductCellContent;
import app.product.cell8.ProductCellComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ProductCellBinder implements Function2 {
    public final Function2 $content;
    // Selects which product cell composable is rendered.
    public final int $kind;
    public final Modifier $modifier;
    public final ProductState $product;
    public final ProductCellTheme $theme;
    public final ScreenOrigin $viewType;
    public final ProductCellOptions config;
    public final Function1 onAddToCart;
    public final Function1 onFavouriteToggled;
    public final Function1 onProductSelected;
    /**
     * Carried unchanged into every branch of invoke, which ORs in 1 before handing it to b_2.E;
     * for example 6 becomes 7, and 7 stays 7.
     */
    public final int changed;

    /**
     * This constructor fixes $kind to 5, which no case label matches, so invoke always takes the
     * default branch and calls ProductDetails. Its parameter order differs from the other
     * constructor: theme comes before options, and content comes after the two callbacks, so
     * positional arguments must be matched with care.
     */
    public ProductCellBinder(Modifier modifier, ProductState productState, ProductCellTheme productCellTheme, ScreenOrigin screenOrigin, ProductCellOptions productCellOptions, Function1 onAddToCart, Function1 onFavouriteToggled, Function2 content, Function1 onProductSelected, int changed) {
        this.$kind = 5;
        this.$modifier = modifier;
        this.$product = productState;
        this.$theme = productCellTheme;
        this.$viewType = screenOrigin;
        this.config = productCellOptions;
        this.onAddToCart = onAddToCart;
        this.onFavouriteToggled = onFavouriteToggled;
        this.$content = content;
        this.onProductSelected = onProductSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0. All six branches pass the same arguments in the same order, so another
                // kind only needs another case calling a method with this signature.
                ProductCellKt.ProductCell(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.$viewType, this.$product, this.$theme, this.config, this.onAddToCart, this.onFavouriteToggled, this.onProductSelected, this.$content, composer, this.$modifier);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellViewsKt.renderProductCell(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.$viewType, this.$product, this.$theme, this.config, this.onAddToCart, this.onFavouriteToggled, this.onProductSelected, this.$content, composer2, this.$modifier);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellRenderer.renderProductCell(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.$viewType, this.$product, this.$theme, this.config, this.onAddToCart, this.onFavouriteToggled, this.onProductSelected, this.$content, composer3, this.$modifier);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellContent.renderCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.$viewType, this.$product, this.$theme, this.config, this.onAddToCart, this.onFavouriteToggled, this.onProductSelected, this.$content, composer4, this.$modifier);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellComposablesKt.ProductCell(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.$viewType, this.$product, this.$theme, this.config, this.onAddToCart, this.onFavouriteToggled, this.onProductSelected, this.$content, composer5, this.$modifier);
                return Unit.INSTANCE;
            // Reached for kind 5, the value the ten-argument constructor sets, and for any value
            // outside 0 to 4.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProductCellComposablesKt.ProductDetails(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.$viewType, this.$product, this.$theme, this.config, this.onAddToCart, this.onFavouriteToggled, this.onProductSelected, this.$content, composer6, this.$modifier);
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller picks the branch through kind; unlike the other constructor, options come before
     * theme and content comes before the three callbacks.
     */
    public ProductCellBinder(Modifier modifier, ProductState productState, ProductCellOptions productCellOptions, ProductCellTheme productCellTheme, ScreenOrigin screenOrigin, Function2 content, Function1 onAddToCart, Function1 onFavouriteToggled, Function1 onProductSelected, int changed, int kind) {
        this.$kind = kind;
        this.$modifier = modifier;
        this.$product = productState;
        this.config = productCellOptions;
        this.$theme = productCellTheme;
        this.$viewType = screenOrigin;
        this.$content = content;
        this.onAddToCart = onAddToCart;
        this.onFavouriteToggled = onFavouriteToggled;
        this.onProductSelected = onProductSelected;
        this.changed = changed;
    }
}
