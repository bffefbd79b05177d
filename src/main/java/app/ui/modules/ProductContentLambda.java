/*
 * Runs one of four product module composables with the stored ModuleConfig and ProductState:
 * variant 0 shows loyalty points, 1 product badges, 2 ratings, and any other value the tag
 * carousel.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorravex.model.config.ModuleConfig;
import com.dorravex.model.shared.product.ProductState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductContentLambda implements Function2 {
    public final int variant;
    public final ModuleConfig module;
    public final ProductState state;
    public final int flags;

    public ProductContentLambda(ModuleConfig module, ProductState state, int flags, int variant) {
        this.variant = variant;
        this.module = module;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        int i = this.variant;
        Composer composer = (Composer) rawComposer;
        ((Integer) rawFlags).intValue();
        // The flag word is computed once before the switch with bit 0 set, so flags 8 gives 9, and
        // every branch passes it through n0.b_2.E. The unboxed rawFlags is never used.
        int changed = this.flags | 1;
        switch (i) {
            case 0:
                LoyaltyPointsSection.renderLoyaltyPoints(module, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
            case 1:
                ProductComposables.productBadgesSection(module, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
            case 2:
                ProductComposables.renderRatingsModule(module, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
            default:
                ProductComposables.ProductTagCarousel(module, state, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return Unit.INSTANCE;
        }
    }
}
