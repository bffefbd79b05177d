/*
 * The Java name under which the bundle's restart lambda (app.bundle.ComposableLambdaCard, kind 1)
 * calls the single-variation selector: SingleVariationSelector with the composer, the changed
 * flags and the defaults mask of the decompiled call (the selector has no default parameters, so
 * the mask is not used).
 */
package variations;

import androidx.compose.runtime.Composer;

import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.shared.product.ProductVariationState;
import com.dorravex.model.vlayout.VSingleVariationSelector;

import kotlin.jvm.functions.Function1;

public final class FloatFormatter {
    private FloatFormatter() {}

    public static void SingleVariationSelector(ModuleConfig moduleConfig, boolean restockMode, ProductState productState,
            VSingleVariationSelector theme, ProductVariationState selectedVariation, Function1 onVariationClicked,
            Function1 onRestockNotificationClicked, Composer composer, int changed, int defaults) {
        SingleVariationSelectorKt.SingleVariationSelector(moduleConfig, restockMode, productState, theme, selectedVariation,
                onVariationClicked, onRestockNotificationClicked, composer, changed);
    }
}
