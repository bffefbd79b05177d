/*
 * Stores the arguments of a rating display call and replays them through
 * ProductComposables.ratingDisplay each time it is invoked with a composer, ignoring the second
 * argument.
 */
package app.ui.modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductRenderLambda implements Function2 {
    public final z0.r_2 modifier;
    public final float value;
    public final int count;
    public final long color;
    public final int changed;
    public final int defaultFlags;

    public ProductRenderLambda(z0.r_2 modifier, float value, int count, long color, int changed, int defaultFlags) {
        this.modifier = modifier;
        this.value = value;
        this.count = count;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        n0.l composer = (n0.l) composerObject;
        // The stored changed value is passed with its lowest bit set, while defaultFlags goes
        // through unchanged as the last argument.
        int updatedChanged = n0.b_2.E(this.changed | 1);
        ProductComposables.ratingDisplay(this.modifier, this.value, this.count, this.color, composer, updatedChanged, this.defaultFlags);

        return Unit.a;
    }
}
