/*
 * Replays one of two web-view rendering calls with a stored module config, product state and two
 * callbacks. Variant 0 and any other value both call ProductComposables.renderWebView. Both receive the first invoke argument cast to n0.l and the
 * stored flag word with its low bit set. The result is always Unit.INSTANCE.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.product.ProductState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductStateRenderer implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final ModuleConfig moduleConfig;
    public final ProductState productState;
    public final Function1 callback;
    public final Function1 otherCallback;
    public final int changed;

    /**
     * The fifth parameter is stored as changed and the sixth as variant; swapping them would pick
     * the wrong renderer and pass a wrong flag word.
     */
    public ProductStateRenderer(ModuleConfig moduleConfig, ProductState productState, Function1 function1, Function1 function12, int i, int i2) {
        this.variant = i2;
        this.moduleConfig = moduleConfig;
        this.productState = productState;
        this.callback = function1;
        this.otherCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // changed | 1 sets the lowest bit, so a stored 4 is passed on as 5 and a
                    // stored 5 stays 5.
                    ProductComposables.renderWebView(this.moduleConfig, this.productState, this.callback, this.otherCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ProductComposables.renderWebView(this.moduleConfig, this.productState, this.callback, this.otherCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
