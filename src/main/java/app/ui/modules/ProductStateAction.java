/*
 * Wraps four related-products drawing calls, each taking a ModuleConfig, a ProductState and a
 * Function2 content slot, and chooses among them by $classId when invoked. invoke casts its first
 * argument to n0.l and reads and discards the int value of the second. It then forwards the
 * captured values with a flags int derived from $$changed.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.product.ProductState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductStateAction implements Function2 {
    public final int $classId;
    public final ModuleConfig $this_ProductRelations;
    public final ProductState $state;
    public final Function2 $content;
    public final int $$changed;

    /**
     * Argument order matters: the fourth argument, i, is the $$changed flags and the fifth, i2, is
     * $classId. Swapping them changes both the target and the flags.
     */
    public ProductStateAction(ModuleConfig moduleConfig, ProductState productState, Function2 function2, int i, int i2) {
        this.$classId = i2;
        this.$this_ProductRelations = moduleConfig;
        this.$state = productState;
        this.$content = function2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // 0 routes to ProductRelations, 1 to renderRelatedProductsCarousel, 2 to
        // renderRelatedProductsGrid, and anything else to renderRelatedProductsSelector.
        switch (this.$classId) {
            case 0:
                Composer $this$CompositionLocalProvider = (Composer)p1;
                ((Number)p2).intValue();
                // With $$changed 0 the target receives n0.b_2.E(1); with $$changed 1 it also
                // receives n0.b_2.E(1).
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.ProductRelations(this.$this_ProductRelations, this.$state, this.$content, $this$CompositionLocalProvider, $dirty);
                return Unit.INSTANCE;
            case 1:
                Composer $this$CompositionLocalProvider$iv = (Composer)p1;
                ((Number)p2).intValue();
                int $dirty1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderRelatedProductsCarousel(this.$this_ProductRelations, this.$state, this.$content, $this$CompositionLocalProvider$iv, $dirty1);
                return Unit.INSTANCE;
            case 2:
                Composer $this$CompositionLocalProvider$iv2 = (Composer)p1;
                ((Number)p2).intValue();
                int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderRelatedProductsGrid(this.$this_ProductRelations, this.$state, this.$content, $this$CompositionLocalProvider$iv2, $dirty2);
                return Unit.INSTANCE;
            default:
                Composer $this$CompositionLocalProvider$iv3 = (Composer)p1;
                ((Number)p2).intValue();
                int $dirty3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderRelatedProductsSelector(this.$this_ProductRelations, this.$state, this.$content, $this$CompositionLocalProvider$iv3, $dirty3);
                return Unit.INSTANCE;
        }
    }
}
