/*
 * Stand-in (Intercom SDK, R8 name): restart lambdas of Intercom's footer notice that app.ui.compose2.ComposeLambda kinds 3 and 4 runs. The served
 * SDK (17.4.7) keeps them private (FooterNoticePill$lambda$4, ExpandedFooterNotice$lambda$6); each body is the public composable, called here with the
 * restart's flags. a (FooterNoticePillWithoutAnimation$lambda$7, app.compose.ScreenComposableRouter kind 22) is private
 * with a private composable, so it goes by reflection (IntercomInternalCalls).
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class FooterNoticeKt {
    private FooterNoticeKt() {
    }

    /** FooterNoticePill$lambda$4: recomposes FooterNoticePill. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit g(Modifier modifier, String title, List avatars, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.components.FooterNoticeKt.FooterNoticePill(modifier, title, avatars, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /** ExpandedFooterNotice$lambda$6: recomposes ExpandedFooterNotice. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Unit c(Modifier modifier, String title, String subtitle, List avatars, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.components.FooterNoticeKt.ExpandedFooterNotice(modifier, title, subtitle, avatars, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /** FooterNoticePillWithoutAnimation$lambda$7 (app.compose.ScreenComposableRouter kind 22): the private restart
     * lambda of the private FooterNoticePillWithoutAnimation, invoked by reflection (IntercomInternalCalls). */
    public static Object a(String title, List avatars, Function0 onClick, int changed, Composer composer, int force) {
        return IntercomInternalCalls.INSTANCE.call("io.intercom.android.sdk.m5.components.FooterNoticeKt",
                "FooterNoticePillWithoutAnimation$lambda$7", null, title, avatars, onClick, changed, composer, force);
    }
}
