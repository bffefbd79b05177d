/*
 * Function2 body that draws one SuperCellProductCard at a fixed width for the captured style,
 * product count, state, options, theme, screen origin and super cell theme. Orientation is always
 * VERTICAL, and the callbacks are created in place, each kept through the composer's
 * rememberedValue and updateRememberedValue calls. When shouldExecute returns false, the composer's
 * skipToGroupEnd is called and nothing is drawn.
 */
package app.shop.productgrid;

import labels.LabelLambdas;
import app.startup2.MapUpdateDispatcher;
import app.startup2.ProductListContentKt;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.VennStyles;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.plp.SuperCellTheme;
import com.dorravex.model.theme.product.ProductCardOrientation;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import layout.LayoutSizes;
import androidx.compose.ui.Modifier;

public final class ProductCellPreview implements Function2 {
    public final ProductCellOptions $cellOptions;
    public final ProductCellTheme $cellTheme;
    /**
     * Forwarded unchanged as the third argument to SuperCellProductCard.
     */
    public final int $productCount;
    public final ProductState $productState;
    public final ScreenOrigin $screenOrigin;
    public final VennStyles $style;
    public final SuperCellTheme $superCellTheme;
    public final float $width;

    public ProductCellPreview(float width, VennStyles style, int productCount, ProductState productState, ProductCellOptions cellOptions, ProductCellTheme cellTheme, ScreenOrigin screenOrigin, SuperCellTheme superCellTheme) {
        this.$width = width;
        this.$style = style;
        this.$productCount = productCount;
        this.$productState = productState;
        this.$cellOptions = cellOptions;
        this.$cellTheme = cellTheme;
        this.$screenOrigin = screenOrigin;
        this.$superCellTheme = superCellTheme;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // Only the two lowest bits decide: changed 2 or 6 gives false, while 0, 1 or 3 gives true.
        // forceFlag is the lowest bit alone.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // The captured width is applied to the base Modifier through LayoutSizes.width; there is no outer
            // modifier to combine with it.
            Modifier modifier = LayoutSizes.width(Modifier.Companion, this.$width);
            VennStyles vennStyles = this.$style;
            int productCount = this.$productCount;
            ProductState productState = this.$productState;
            ProductCellOptions productCellOptions = this.$cellOptions;
            ProductCellTheme productCellTheme = this.$cellTheme;
            ScreenOrigin screenOrigin = this.$screenOrigin;
            // The orientation is fixed and not read from any captured value.
            ProductCardOrientation productCardOrientation = ProductCardOrientation.VERTICAL;
            SuperCellTheme superCellTheme = this.$superCellTheme;
            // Callbacks are remembered so they survive recomposition.
            Object cachedAction = composerImpl.rememberedValue();
            Object composeState = Composer.Companion.getEmpty();
            // When rememberedValue returns the Composer.Empty marker, nothing is stored yet, so a new
            // MapUpdateDispatcher(3) is made and given to updateRememberedValue. Any other value is cast to Function2
            // and reused, so a stored object of another type would throw ClassCastException.
            if (cachedAction == composeState) {
                cachedAction = new MapUpdateDispatcher(3);
                composerImpl.updateRememberedValue(cachedAction);
            }
            Function2 action = (Function2) cachedAction;
            // The same check-and-store step repeats for each of the eight callbacks in a fixed
            // order, each with its own class and integer argument. Each cast matches the slot the
            // callback fills in the final call.
            Object cachedAction2 = composerImpl.rememberedValue();
            if (cachedAction2 == composeState) {
                cachedAction2 = new ProductGridCallbacks(2);
                composerImpl.updateRememberedValue(cachedAction2);
            }
            Function1 action1 = (Function1) cachedAction2;
            Object cachedAction3 = composerImpl.rememberedValue();
            if (cachedAction3 == composeState) {
                cachedAction3 = new ProductGridCallbacks(3);
                composerImpl.updateRememberedValue(cachedAction3);
            }
            Function1 action2 = (Function1) cachedAction3;
            Object cachedAction4 = composerImpl.rememberedValue();
            if (cachedAction4 == composeState) {
                cachedAction4 = new ProductGridCallbacks(4);
                composerImpl.updateRememberedValue(cachedAction4);
            }
            Function1 action3 = (Function1) cachedAction4;
            Object cachedAction5 = composerImpl.rememberedValue();
            if (cachedAction5 == composeState) {
                cachedAction5 = new MapUpdateDispatcher(4);
                composerImpl.updateRememberedValue(cachedAction5);
            }
            Function2 action4 = (Function2) cachedAction5;
            Object cachedAction6 = composerImpl.rememberedValue();
            if (cachedAction6 == composeState) {
                cachedAction6 = new LabelLambdas(29);
                composerImpl.updateRememberedValue(cachedAction6);
            }
            Function1 action5 = (Function1) cachedAction6;
            Object cachedAction7 = composerImpl.rememberedValue();
            if (cachedAction7 == composeState) {
                cachedAction7 = new ProductGridCallbacks(0);
                composerImpl.updateRememberedValue(cachedAction7);
            }
            Function1 action6 = (Function1) cachedAction7;
            Object cachedAction8 = composerImpl.rememberedValue();
            if (cachedAction8 == composeState) {
                cachedAction8 = new ProductGridCallbacks(1);
                composerImpl.updateRememberedValue(cachedAction8);
            }
            // The ninth argument is always false and the eleventh always null, and the three
            // trailing int constants are passed as is. The eighth callback is cast inline rather
            // than through a local.
            ProductListContentKt.SuperCellProductCard(modifier, vennStyles, productCount, productCardOrientation, productState, productCellOptions, productCellTheme, screenOrigin, false, superCellTheme, null, action, action1, action2, action3, action4, action5, action6, (Function1) cachedAction8, composerImpl, 3072, 115043766, 256);
        } else {
            // Reached when shouldExecute returns false: skipToGroupEnd is called, and no callback is created or read.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
