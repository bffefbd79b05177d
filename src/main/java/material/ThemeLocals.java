/*
 * The Material composition locals that ComposeHelpers.Divider reads its default color from (the
 * library keeps LocalColors internal to Kotlin; Java reaches it).
 */
package material;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeLocals {
    private ThemeLocals() {
    }

    public static final ProvidableCompositionLocal<Colors> COLORS = ColorsKt.getLocalColors();
}
