/*
 * Stand-in (Intercom SDK, R8 name): restart lambda of Intercom's avatar icon that app.compose2.ComposeSwitchLambda mode 5 runs. The served SDK (17.4.7) keeps the restart lambda private;
 * the call goes by reflection (IntercomInternalCalls).
 */
package intercomlambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AvatarIconKt {
    private AvatarIconKt() {
    }

    /**
     * AvatarIcon_Rd90Nhg$lambda$0 (app.compose2.ComposeSwitchLambda mode 5). The served AvatarIcon has three more
     * parameters (border flag, placeholder text size, custom colour) and a mangled name, so its private restart lambda
     * is invoked by reflection with the defaults bits of those three set (0x38): they take their default values.
     */
    public static Object m(Modifier modifier, AvatarWrapper avatar, Shape shape, int changed, int defaults, Composer composer, int force) {
        return IntercomInternalCalls.INSTANCE.call("io.intercom.android.sdk.m5.components.avatar.AvatarIconKt",
                "AvatarIcon_Rd90Nhg$lambda$0", null, modifier, avatar, shape, false, 0L, null, changed, defaults | 0x38, composer, force);
    }
}
