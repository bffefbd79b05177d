/*
 * Puts six label and button composables behind one Function2 that takes a composer and an Integer.
 * The variant chosen at construction picks which one is called. Each receives the same captured
 * modifier, theme and click handler, plus flags derived from routeId.
 */
package app.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.helpers.AppHelpers;

import app.core3.ProductCellUtils;

import com.dorravex.model.theme.base.LabelTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;





public final class ThemedComposableLambda implements Function2 {
    public final Function0 $onClick;
    // Selects which merged lambda body runs
    public final int variant;
    public final Modifier $modifier;
    /**
     * Only feeds the flag value that each branch passes on.
     */
    public final int $routeId;
    public final LabelTheme $theme;

    public ThemedComposableLambda(Modifier modifier, LabelTheme labelTheme, Function0 function0, int routeId, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$theme = labelTheme;
        this.$onClick = function0;
        this.$routeId = routeId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variants 0 to 4 each have their own case; any other value, including 5 or a negative
        // number, runs signUpButton.
        switch (this.variant) {
            case 0:
                // The low bit is always forced on before the value goes to E: routeId 6 becomes 7,
                // and routeId 7 stays 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$routeId | 1);
                AppHelpers.CtaLabel(this.$modifier, this.$theme, this.$onClick, composer, flags);
                return Unit.INSTANCE;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$routeId | 1);
                AppHelpers.SignUpLabel(this.$modifier, this.$theme, this.$onClick, composer, flags2);
                return Unit.INSTANCE;
            case 2:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$routeId | 1);
                AppHelpers.GuestLabel(this.$modifier, this.$theme, this.$onClick, composer, flags3);
                return Unit.INSTANCE;
            case 3:
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.$routeId | 1);
                ProductCellUtils.guestButton(this.$modifier, this.$theme, this.$onClick, composer, flags4);
                return Unit.INSTANCE;
            case 4:
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.$routeId | 1);
                ProductCellUtils.loginButton(this.$modifier, this.$theme, this.$onClick, composer, flags5);
                return Unit.INSTANCE;
            default:
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.$routeId | 1);
                ProductCellUtils.signUpButton(this.$modifier, this.$theme, this.$onClick, composer, flags6);
                return Unit.INSTANCE;
        }
    }
}
