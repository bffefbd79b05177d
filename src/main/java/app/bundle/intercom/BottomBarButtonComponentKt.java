/*
 * The restart lambda of Intercom's composer bottom bar buttons (BottomBarButtonComponentKt
 * .BottomBarButtonComponent$lambda$8, private; R8 moved its body into the app's
 * app.bundle.ComposableLambda, kind 2): draws the buttons again with the captured arguments, bit 0
 * of the changed flags set. The app was built against an SDK whose component took two click
 * callbacks; the served 17.4.7 takes three. The two captured ones go first and the third is left
 * to its default (defaults bit 5); which callback the served SDK added is a guess.
 */
package app.bundle.intercom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BottomBarButtonComponentKt {
    private BottomBarButtonComponentKt() {}

    public static Unit h(Modifier modifier, List buttons, boolean enabled, Function0 first, Function0 second,
            int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.conversation.ui.components.composer.BottomBarButtonComponentKt.BottomBarButtonComponent(
                modifier, buttons, enabled, first, second, null, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults | 32);
        return Unit.INSTANCE;
    }
}
