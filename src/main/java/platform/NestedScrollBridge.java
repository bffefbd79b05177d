/*
 * The nested-scroll connection that lets the filter screen of app.ui.helpers.ComposeHelpers scroll
 * together with the hosting view (rememberNestedScrollInteropConnection, called with its Composer).
 */
package platform;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.platform.NestedScrollInteropConnectionKt;

public final class NestedScrollBridge {
    private NestedScrollBridge() {
    }

    /** The connection remembered in composer, for the current host view. */
    public static NestedScrollConnection remember(Composer composer) {
        return NestedScrollInteropConnectionKt.rememberNestedScrollInteropConnection(null, composer, 0, 1);
    }
}
