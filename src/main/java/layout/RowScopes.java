/*
 * RowScope.weight on the empty modifier, for the decompiled start screen of
 * app/helpers/AppHelpers.kt (Row's scope object is internal to Compose, so Java reaches it).
 */
package layout;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class RowScopes {
    private RowScopes() {
    }

    /** The empty modifier with weight inside a Row (filling its share when fill). */
    public static Modifier weight(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
