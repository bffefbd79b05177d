/*
 * Defers either ProductComposables.renderCountdownDigits or AppHelpers.showDateRow. Both take a
 * z0.r_2 value, a text, a long time-left value and one typed payload. The payload is kept as
 * Object and cast back in invoke according to $classId, so it must match the chosen case.
 */
package app.ui.modules;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.helpers2.AppHelpers;
import com.dorravex.model.config.StorePasswordTheme;
import com.dorravex.model.vlayout.VCountdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CountdownLambda implements Function2 {
    public final int $classId;
    /**
     * Holds the constructor's modifier argument and is passed first to both targets.
     */
    public final Modifier $scope;
    public final String $text;
    public final long $timeLeft;
    /**
     * Must be a VCountdown when $classId is 0 and a StorePasswordTheme otherwise. A mismatch
     * throws ClassCastException when invoke runs, not at construction.
     */
    public final Object $payload;
    public final int $$changed;

    public CountdownLambda(Modifier modifier, String text, long timeLeft, Object payload, int changed, int classId) {
        this.$classId = classId;
        this.$scope = modifier;
        this.$text = text;
        this.$timeLeft = timeLeft;
        this.$payload = payload;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.$classId) {
            case 0:
                VCountdown $this$drawCountdown = (VCountdown)this.$payload;
                Composer $this$CompositionLocalProvider = (Composer)p0;
                ((Number)p1).intValue();
                int $dirty2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProductComposables.renderCountdownDigits(this.$scope, this.$text, this.$timeLeft, $this$drawCountdown, $this$CompositionLocalProvider, $dirty2);
                return Unit.INSTANCE;
            default:
                StorePasswordTheme $this$renderCountdownDigits = (StorePasswordTheme)this.$payload;
                Composer configuration = (Composer)p0;
                ((Number)p1).intValue();
                int $dirty5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppHelpers.showDateRow(this.$scope, this.$text, this.$timeLeft, $this$renderCountdownDigits, configuration, $dirty5);
                return Unit.INSTANCE;
        }
    }
}
