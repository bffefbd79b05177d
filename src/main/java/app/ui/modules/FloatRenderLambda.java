/*
 * Replays a ProductComposables.SeparatorBar call with the stored size and color when invoked with
 * a composer; the second invoke argument is ignored.
 */
package app.ui.modules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatRenderLambda implements Function2 {
    public final float size;

    public final long color;

    public final int changed;

    /**
     * Parameters arrive as size, changed, color, which differs from the size, color order of the
     * SeparatorBar call.
     */
    public FloatRenderLambda(float size, int changed, long color) {
        this.size = size;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

        ProductComposables.SeparatorBar(this.size, this.color, composer, updatedChanged);

        return Unit.INSTANCE;
    }
}
