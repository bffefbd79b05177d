/*
 * Captures every argument of a UiHelpers.BadgeRow call and replays that call with the composer
 * passed to invoke.
 */
package app.productlist2;

import app.ui.helpers2.UiHelpers;

import com.dorravex.model.shared.product.ProductState;
import com.dorravex.model.vlayout.OverrideTheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductStateContent implements Function2 {

    // Selects which branch of invoke() runs.
    public final int caseIndex;
    public final ProductState $product;
    public final Integer $badgeNameColor;
    public final androidx.compose.ui.Alignment $modifier;
    public final OverrideTheme $overrideTheme;
    public final List<String> $tickerImages;
    public final int $$dirty;
    public final int $$default;
    public final Float $tileScale;

    /**
     * The badge color arrives as $badgeColor and is stored in $badgeNameColor. The parameter order
     * differs from the field order, so callers must follow this signature.
     */
    public ProductStateContent(ProductState $product, List<String> $tickerImages, Integer $badgeColor, androidx.compose.ui.Alignment $modifier, Float $tileScale, OverrideTheme $overrideTheme, int $$dirty, int $$default, int caseIndex) {
        this.caseIndex = caseIndex;
        this.$product = $product;
        this.$tickerImages = $tickerImages;
        this.$badgeNameColor = $badgeColor;
        this.$modifier = $modifier;
        this.$tileScale = $tileScale;
        this.$overrideTheme = $overrideTheme;
        this.$$dirty = $$dirty;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches make the identical call, so caseIndex does not change the result. The
        // changed argument is ignored.
        switch (caseIndex) {
            case 0: {
                // Bit 0 of $$dirty is set before it passes through n0.b_2.E, so 4 becomes 5 and 5
                // stays 5. $$default is passed through unchanged.
                UiHelpers.BadgeRow($product, $tickerImages, $badgeNameColor, $modifier, $tileScale, $overrideTheme, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$dirty | 1), $$default);
                return Unit.INSTANCE;
            }
            default: {
                UiHelpers.BadgeRow($product, $tickerImages, $badgeNameColor, $modifier, $tileScale, $overrideTheme, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$dirty | 1), $$default);
                return Unit.INSTANCE;
            }
        }
    }
    
}
