/*
 * The restart lambda of Intercom's post screen top bar (intercom-sdk 17.4.7: IntercomPostActivityKt
 * .TopBar$lambda$3, private; the app's SDK had it in PostActivityV2Kt, and R8 moved its body into
 * app.product.ui.ProductSceneContent, case 15): that lambda itself, found and invoked by
 * reflection (intercomlambdas.IntercomInternalCalls), with the same arguments.
 */
package app.product.ui.intercom;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.post.IntercomPostActivityKt;

import intercomlambdas.IntercomInternalCalls;

import kotlin.jvm.functions.Function0;

public final class PostActivityV2Kt {
    private PostActivityV2Kt() {}

    public static Object b(Modifier modifier, Avatar avatar, String title, String subtitle, Function0 onCloseClick,
            int changed, Composer composer, int force) {
        return IntercomInternalCalls.INSTANCE.call(IntercomPostActivityKt.class.getName(), "TopBar$lambda$3", null,
                modifier, avatar, title, subtitle, onCloseClick, changed, composer, force);
    }
}
