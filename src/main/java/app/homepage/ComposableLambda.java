/*
 * Turns a stored flag and action into a two-argument function that forwards them to one of three
 * rendering methods chosen by variant: 0 and 1 go to g_2, and any other value goes to Mc.a_2. The
 * first invoke argument is cast to androidx.compose.runtime.Composer and passed along. The second argument is ignored, and the
 * result is always Unit.INSTANCE.
 */
package app.homepage;

import app.helpers2.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final boolean flag;
    public final Function0 action;

    /**
     * The third int is accepted but never stored; only the fourth picks the branch.
     */
    public ComposableLambda(boolean z, Function0 function0, int i, int i1) {
        this.variant = i1;
        this.flag = z;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The last argument is always built from the constant 1, not from any stored
                    // value.
                    g_2.e(this.flag, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    g_2.f(this.flag, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    Mc.a_2.b(this.flag, this.action, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
