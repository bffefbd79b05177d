/*
 * Stores the arguments of a rating display call and replays them through
 * ProductComposables.ratingDisplay each time it is invoked with a composer, ignoring the second
 * argument.
 */
package app.ui.modules;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductRenderLambda implements Function2 {
    public final Modifier modifier;
    public final float value;
    public final int count;
    public final long color;
    public final int changed;
    public final int defaultFlags;

    public ProductRenderLambda(Modifier modifier, float value, int count, long color, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.count = count;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The stored changed value is passed with its lowest bit set, while defaultFlags goes
        // through unchanged as the last argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductComposables.ratingDisplay(this.modifier, this.value, this.count, this.color, composer, updatedChanged, this.defaultFlags);

        return Unit.INSTANCE;
    }
}
