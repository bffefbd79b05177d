/*
 * Replays one of three renderers with a stored module config and callback. Variant 0 calls
 * ProductComposables.renderFixedWidthButton, variant 1 calls
 * ProductComposables.renderSlidingButtonBar, and any other value calls
 * ImageCarouselBlock.renderImageCarousel. The first invoke argument is cast to n0.l, the second is
 * unused, and the result is always Unit.INSTANCE.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.config.ModuleConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderer implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final ModuleConfig moduleConfig;
    public final Function1 callback;
    public final int changed;

    /**
     * The third parameter is stored as changed and the fourth as variant. changed is sent on with
     * its low bit set, so 2 becomes 3.
     */
    public ComposableRenderer(ModuleConfig moduleConfig, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.moduleConfig = moduleConfig;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ProductComposables.renderFixedWidthButton(this.moduleConfig, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ProductComposables.renderSlidingButtonBar(this.moduleConfig, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ImageCarouselBlock.renderImageCarousel(this.moduleConfig, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
