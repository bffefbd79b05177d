/*
 * Bundles a ModuleConfig, a ProductState and a Function1 into a two-argument function that can
 * stand for any of five product-page drawing calls with that argument shape. The last constructor
 * argument becomes $classId and picks the call. invoke casts its first argument to n0.l and
 * discards the int value of the second. It then forwards the three captured values, the n0.l value
 * and a flags int.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.product.ProductState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductStateLambda implements Function2 {
    public final int $classId;
    /**
     * Passed as the first argument to all five targets, not only to renderCountdown.
     */
    public final ModuleConfig $this_renderCountdown;
    public final ProductState $state;
    public final Function1 $callback;
    public final int $$changed;

    public ProductStateLambda(ModuleConfig $this_renderCountdown, ProductState $state, Function1 $callback, int $changed, int i) {

        this.$classId = i;
        this.$this_renderCountdown = $this_renderCountdown;
        this.$state = $state;
        this.$callback = $callback;
        this.$$changed = $changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int $dirty;
        // 0 routes to renderCountdown, 1 to dropdownVariationSelector, 2 to MonogramNoteSection
        // and 3 to renderProductTags. Any other value, including out-of-range ones such as 7 or
        // -1, reaches renderQuantitySelectorModule.
        switch (this.$classId) {
            case 0:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                // Forcing bit 0 leaves odd values unchanged and raises even ones by one; for
                // example, 8 becomes 9 before n0.b_2.E.
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderCountdown(this.$this_renderCountdown, this.$state, this.$callback, composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.dropdownVariationSelector(this.$this_renderCountdown, this.$state, this.$callback, composer, $dirty);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductNoteComposables.MonogramNoteSection(this.$this_renderCountdown, this.$state, this.$callback, composer, $dirty);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderProductTags(this.$this_renderCountdown, this.$state, this.$callback, composer, $dirty);
                return Unit.INSTANCE;
            default:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderQuantitySelectorModule(this.$this_renderCountdown, this.$state, this.$callback, composer, $dirty);
                return Unit.INSTANCE;
        }
    }
}
