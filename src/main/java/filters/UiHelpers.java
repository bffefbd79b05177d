/*
 * Java name of the filter screen's action bar (mapsbridge.FilterActionBar: clear, and apply with the
 * selected count) that app.ui.compose2.ComposeLambda kind 1 recomposes, same arguments.
 */
package filters;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static void FilterActionButtons(Modifier modifier, String countText, Function0<Unit> onApplyClicked,
            Function0<Unit> onClearClicked, Composer composer, int changed, int defaults) {
        mapsbridge.FilterActionBar.render(modifier, countText, onApplyClicked, onClearClicked, composer, changed, defaults);
    }
}
