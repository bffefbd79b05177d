/*
 * Replays one of six product cell composables that share one argument shape: modifier, product
 * state, cell options, cell theme, screen origin, three Function1 callbacks, the composer and one
 * change mask. The caller passes variant directly to the single constructor, and invoke picks the
 * callee from it. The six callees are the cell container, rendered cell, restock section, standard
 * cell, product card and cell with options. Every branch sets the lowest bit of changed, passes it
 * through n0.b_2.E and returns Unit.INSTANCE.
 */
package app.productcell2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import cellrender.ProductCellKt;
import celloptions.CellOptionsHelpers;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import productcard.ProductCardKt;
import app.helpers2.AppHelpers;
import standardcell.StandardProductCellKt;

import androidx.compose.ui.Modifier;

/** Restartable product cell lambda; {@code variant} selects which cell composable is re-invoked. */
public final class ProductCellActionLambda implements Function2 {
    /**
     * Supplied by the caller rather than fixed per constructor: 0 to 4 select explicit branches,
     * and every other value, negatives included, falls to ProductCellWithOptions.
     */
    public final int variant;
    public final Modifier modifier;
    public final ProductState productState;
    public final ProductCellOptions productCellOptions;
    public final ProductCellTheme productCellTheme;
    public final ScreenOrigin screenOrigin;
    /**
     * The three callbacks are passed unchanged and in this order to every callee, so all six
     * composables must accept them in the same positions.
     */
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    /**
     * Only one mask is kept; each callee here takes a single mask after the composer.
     */
    public final int changed;

    /**
     * variant is the last argument, right after changed; swapping the two ints still compiles but
     * sends the call to a different composable.
     */
    public ProductCellActionLambda(Modifier modifier, ProductState productState, ProductCellOptions productCellOptions,
            ProductCellTheme productCellTheme, ScreenOrigin screenOrigin, Function1 firstCallback,
            Function1 secondCallback, Function1 thirdCallback, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.productState = productState;
        this.productCellOptions = productCellOptions;
        this.productCellTheme = productCellTheme;
        this.screenOrigin = screenOrigin;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
    }

    /**
     * changedObject is cast to Integer and otherwise ignored, so a non-Integer or null fails
     * before any callee runs.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // With changed = 4, n0.b_2.E receives 5; an odd mask such as 5 is passed on as
                    // 5.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ProductCellContentKt.ProductCellContainer(modifier, productState, productCellOptions,
                            productCellTheme, screenOrigin, firstCallback, secondCallback, thirdCallback, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ProductCellKt.renderProductCell(modifier, productState, productCellOptions, productCellTheme,
                            screenOrigin, firstCallback, secondCallback, thirdCallback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AppHelpers.restockSection(modifier, productState, productCellOptions, productCellTheme,
                            screenOrigin, firstCallback, secondCallback, thirdCallback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    StandardProductCellKt.ProductCell(modifier, productState, productCellOptions, productCellTheme,
                            screenOrigin, firstCallback, secondCallback, thirdCallback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ProductCardKt.productCard(modifier, productState, productCellOptions, productCellTheme,
                            screenOrigin, firstCallback, secondCallback, thirdCallback, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Reached for variant 5 and for any value outside 0 to 4.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    CellOptionsHelpers.ProductCellWithOptions(modifier, productState, productCellOptions,
                            productCellTheme, screenOrigin, firstCallback, secondCallback, thirdCallback, composer,
                            changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
