/*
 * Draws a product image inside a layout scope and reports the height it used. The four arguments
 * are a modifier, an image URL, a composer and a change value. The body builds change flags, and
 * when P allows it, draws ThemedImage at full width with height scope.c() times the theme's
 * heightMultiplier, then passes that product to onSize. Both variants compute the same result and
 * differ only in evaluation order. The order of the constructor arguments chooses the variant.
 */
package app.product.cell7;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import com.dorravex.model.theme.base.ImageTheme;
import com.dorravex.model.theme.plp.ProductCellTheme;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.compose.screens.ImageComposablesKt;

import androidx.compose.runtime.Composer;
import app.compose.bridge.BoxScopes;

import androidx.compose.ui.Modifier;

public final class ProductImageLambda implements Function4 {
    // Selects which merged lambda body runs
    public final int variant;
    public final BoxWithConstraintsScope $this_Layout;
    public final ProductCellTheme $theme;
    public final Function1 $onSize;

    /**
     * Scope first, then theme, sets variant 1; the constructor that takes the theme first sets
     * variant 0.
     */
    public ProductImageLambda(BoxWithConstraintsScope boxWithConstraintsScope, ProductCellTheme productCellTheme, Function1 function1) {
        this.variant = 1;
        this.$this_Layout = boxWithConstraintsScope;
        this.$theme = productCellTheme;
        this.$onSize = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) obj;
                String imageUrl = (String) obj2;
                Composer composer = (Composer) obj3;
                // changed is the int derived from the Integer argument; the modifier flag is
                // computed only when bits 6 are zero, and the URL flag only when bits 48 are zero.
                int changed = io.sentry.d_2.b((Integer) obj4, modifier, "imageModifier", imageUrl, "imageUrl");
                // Compose change flags for the modifier and URL arguments
                int flags;
                if ((changed & 6) == 0) {
                    // Gives 4 when g(modifier) returns true and 2 otherwise; for example, changed
                    // 0 with g returning false gives flags 2.
                    flags = (composer.changed(modifier) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(imageUrl) ? 32 : 16;
                }
                // 147 masks the bits 1, 2, 16 and 128, and 146 is that mask without bit 1. With
                // changed 128 and g false for both arguments, flags is 128|2|16 = 146, so
                // argumentsChanged is false. If g(modifier) is true, flags is 148, 148 & 147 =
                // 144, and argumentsChanged is true.
                boolean argumentsChanged = (flags & 147) != 146;
                int forced = flags & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(argumentsChanged, forced)) {
                    ProductCellTheme productCellTheme = this.$theme;
                    ImageTheme image = productCellTheme != null ? productCellTheme.getImage() : null;
                    Modifier fullWidthModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                    BoxWithConstraintsScope scope = this.$this_Layout;
                    // Height example: scope.c() of 200 and a heightMultiplier of 1.5 give 300; a
                    // null theme or a null multiplier keeps the factor at 1, giving 200.
                    float boxSize = BoxScopes.maxWidth(scope);
                    Float heightMultiplier;
                    float heightFactor;
                    if (productCellTheme != null && (heightMultiplier = productCellTheme.getHeightMultiplier()) != null) {
                        heightFactor = heightMultiplier;
                    } else {
                        heightFactor = 1.0f;
                    }
                    // flags & 112 passes on only the bits 16, 32 and 64 that were set for the URL.
                    ImageComposablesKt.ThemedImage(androidx.compose.foundation.layout.d_2.g(fullWidthModifier, boxSize * heightFactor), imageUrl, null, image, false, false, null, null, false, null, null, null, composerImpl, flags & 112, 0, 4084);
                    // The reported size rereads scope.c() and the multiplier instead of reusing
                    // the drawn height, so onSize gets the same value only if neither has changed
                    // in between.
                    float reportedSize = BoxScopes.maxWidth(scope);
                    Float reportedMultiplier;
                    float reportedFactor;
                    if (productCellTheme != null && (reportedMultiplier = productCellTheme.getHeightMultiplier()) != null) {
                        reportedFactor = reportedMultiplier;
                    } else {
                        reportedFactor = 1.0f;
                    }
                    this.$onSize.invoke(BoxScopes.boxedDp(reportedSize * reportedFactor));
                } else {
                    // When P returns false, nothing is drawn and onSize is not called.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) obj;
                String imageUrl = (String) obj2;
                Composer composer = (Composer) obj3;
                int changed = io.sentry.d_2.b((Integer) obj4, modifier, "imageModifier", imageUrl, "imageUrl");
                // Compose change flags for the modifier and URL arguments
                int flags;
                if ((changed & 6) == 0) {
                    flags = (composer.changed(modifier) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(imageUrl) ? 32 : 16;
                }
                boolean argumentsChanged = (flags & 147) != 146;
                int forced = flags & 1;
                Composer composerImpl = composer;
                if (composerImpl.shouldExecute(argumentsChanged, forced)) {
                    Modifier fullWidthModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f);
                    BoxWithConstraintsScope scope = this.$this_Layout;
                    float boxSize = BoxScopes.maxWidth(scope);
                    ProductCellTheme productCellTheme = this.$theme;
                    Float heightMultiplier;
                    float heightFactor;
                    if (productCellTheme != null && (heightMultiplier = productCellTheme.getHeightMultiplier()) != null) {
                        heightFactor = heightMultiplier;
                    } else {
                        heightFactor = 1.0f;
                    }
                    // Same size rule as variant 0: box size times heightMultiplier, or times 1
                    // when the theme or the multiplier is null.
                    Modifier imageModifier = androidx.compose.foundation.layout.d_2.g(fullWidthModifier, boxSize * heightFactor);
                    ImageTheme image = productCellTheme != null ? productCellTheme.getImage() : null;
                    // Starts at 1 and is overwritten only when the theme has a non-null
                    // multiplier.
                    float reportedFactor = 1.0f;
                    ImageComposablesKt.ThemedImage(imageModifier, imageUrl, null, image, false, false, null, null, false, null, null, null, composerImpl, flags & 112, 0, 4084);
                    float reportedSize = BoxScopes.maxWidth(scope);
                    if (productCellTheme != null) {
                        Float reportedMultiplier = productCellTheme.getHeightMultiplier();
                        if (reportedMultiplier != null) {
                            reportedFactor = reportedMultiplier;
                        }
                    }
                    this.$onSize.invoke(BoxScopes.boxedDp(reportedSize * reportedFactor));
                } else {
                    // As in variant 0, a skipped pass neither draws nor reports a size.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ProductImageLambda(ProductCellTheme productCellTheme, BoxWithConstraintsScope boxWithConstraintsScope, Function1 function1) {
        this.variant = 0;
        this.$theme = productCellTheme;
        this.$this_Layout = boxWithConstraintsScope;
        this.$onSize = function1;
    }
}
