/*
 * Stand-in (Intercom SDK, R8 name): restart lambdas of Intercom's theme that app.ui.compose2.ComposeLambda's default kind runs. The served
 * SDK (17.4.7) keeps them private (IntercomTheme's restart lambda); each body is the public composable, called here with the
 * restart's flags.
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.Shapes;
import io.intercom.android.sdk.ui.theme.IntercomColors;
import io.intercom.android.sdk.ui.theme.IntercomTypography;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IntercomThemeKt {
    private IntercomThemeKt() {
    }

    /** Recomposes IntercomTheme. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit b(IntercomColors colors, IntercomTypography typography, Shapes shapes, Function2 content, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.ui.theme.IntercomThemeKt.IntercomTheme(colors, typography, shapes, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
