/*
 * Defers one of four drawing calls that take only a ModuleConfig, the n0.l value and a flags int.
 * The constructor's last argument becomes $classId. invoke switches on it and forwards the single
 * captured ModuleConfig.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.config.ModuleConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModuleRenderLambda implements Function2 {
    public final int $classId;
    public final ModuleConfig $this_renderDeliveryDate;
    public final int $$changed;

    public ModuleRenderLambda(ModuleConfig $this_renderDeliveryDate, int $changed, int i) {

        this.$classId = i;
        this.$this_renderDeliveryDate = $this_renderDeliveryDate;
        this.$$changed = $changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        int $dirty;
        // 0 routes to renderDeliveryDate, 1 to doubleLabel and 2 to renderPointsCalculator. Every
        // other value goes to ProductComposables.renderSpacer, so an unexpected $classId calls
        // renderSpacer instead of failing.
        switch (this.$classId) {
            case 0:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                // The second argument is cast to Number and its value left unused; a null there
                // throws NullPointerException before the target runs. Bit 0 of $$changed is set
                // first; for example, 10 becomes 11.
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderDeliveryDate(this.$this_renderDeliveryDate, composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.doubleLabel(this.$this_renderDeliveryDate, composer, $dirty);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderPointsCalculator(this.$this_renderDeliveryDate, composer, $dirty);
                return Unit.INSTANCE;
            default:
                composer = (Composer)p1;
                ((Number)p2).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderSpacer(this.$this_renderDeliveryDate, composer, $dirty);
                return Unit.INSTANCE;
        }
    }
}
