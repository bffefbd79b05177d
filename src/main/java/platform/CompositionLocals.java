/* Compose UI's LocalLayoutDirection under the name app.ui.compose2.IconLambda reads. */
package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.unit.LayoutDirection;

public final class CompositionLocals {
    /**
     * Fetched once, when the class is first loaded; reading its current value inside a composition
     * yields that composition's layout direction, left-to-right or right-to-left.
     */
    public static final ProvidableCompositionLocal<LayoutDirection> layoutDirection =
            androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();

    /**
     * The private constructor blocks instances from outside, so the class serves only as a holder
     * for the static field.
     */
    private CompositionLocals() {
    }
}
