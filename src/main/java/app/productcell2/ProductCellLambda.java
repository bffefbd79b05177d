/*
 * Captures the arguments of one of two product cell composables and replays that call on a
 * composer. Variant 0 forwards to ProductCellContentKt.ProductCell with four Function1 slots.
 * Variant 1 forwards to ProductCellUi.ProductCellLayout with slots of types r_2, r_2, W0.j_2 and
 * z0.j_2. The typed shared fields need no cast.
 */
package app.productcell2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.ContentScale;

import app.product.cell9.ProductCellUi;

import com.dorravex.model.shared.ScreenOrigin;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.theme.plp.ProductCellTheme;
import com.dorravex.model.theme.product.ProductCellOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/** Restartable product cell lambda; {@code variant} selects which composable is re-invoked. */
public final class ProductCellLambda implements Function2 {
    /**
     * 0 or 1, set by the constructor; any value other than 0 takes the ProductCellLayout branch.
     */
    public final int variant;
    public final Modifier modifier;
    public final ProductState productState;
    public final ProductCellOptions productCellOptions;
    public final ProductCellTheme productCellTheme;
    public final ScreenOrigin screenOrigin;
    /**
     * Object slots whose type depends on variant: four Function1 values for variant 0, and two r_2
     * values, a W0.j_2 and a z0.j_2 for variant 1; invoke casts them back to match.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Function2 content;
    public final Object fourthArg;
    public final int changed;
    public final int changed1;

    /**
     * Variant 0 takes the two change masks first and the modifier last, an order unlike variant
     * 1's; only the stored fields matter to invoke.
     */
    public ProductCellLambda(int changed, int changed1, ScreenOrigin screenOrigin, ProductState productState,
            ProductCellTheme productCellTheme, ProductCellOptions productCellOptions, Function1 firstArg,
            Function1 secondArg, Function1 thirdArg, Function1 fourthArg, Function2 content, Modifier modifier) {
        variant = 0;
        this.modifier = modifier;
        this.productState = productState;
        this.productCellOptions = productCellOptions;
        this.productCellTheme = productCellTheme;
        this.screenOrigin = screenOrigin;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.content = content;
        this.fourthArg = fourthArg;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Variant 1; thirdArg and fourthArg are two different classes both named j_2, one imported
     * from W0 and one written out as z0.j_2, so they must stay distinct.
     */
    public ProductCellLambda(Modifier modifier, Modifier firstArg, Modifier secondArg, ContentScale thirdArg, Alignment fourthArg,
            ProductCellTheme productCellTheme, ProductState productState, ScreenOrigin screenOrigin,
            ProductCellOptions productCellOptions, Function2 content, int changed, int changed1) {
        variant = 1;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.productCellTheme = productCellTheme;
        this.productState = productState;
        this.screenOrigin = screenOrigin;
        this.productCellOptions = productCellOptions;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Replays the captured call; changedObject is only checked to be a non-null Integer, and its
     * value is dropped.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (variant) {
            case 0:
                {
                    Function1 first = (Function1) firstArg;
                    Function1 second = (Function1) secondArg;
                    Function1 third = (Function1) thirdArg;
                    Function1 fourth = (Function1) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    // The fourth Function1 slot is passed after content rather than next to the
                    // other three, matching ProductCell's parameter order.
                    ProductCellContentKt.ProductCell(modifier, productState, productCellOptions, productCellTheme,
                            screenOrigin, first, second, third, content, fourth, composer, changedFlags,
                            changedFlags1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier first = (Modifier) firstArg;
                    Modifier second = (Modifier) secondArg;
                    ContentScale third = (ContentScale) thirdArg;
                    Alignment fourth = (Alignment) fourthArg;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // Only changed goes through n0.b_2.E here, with its lowest bit set; changed1
                    // reaches ProductCellLayout exactly as stored, whereas variant 0 passes it
                    // through n0.b_2.E first.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ProductCellUi.ProductCellLayout(modifier, first, second, third, fourth, productCellTheme,
                            productState, screenOrigin, productCellOptions, content, composer, changedFlags,
                            changed1);
                    return Unit.INSTANCE;
                }
        }
    }
}
