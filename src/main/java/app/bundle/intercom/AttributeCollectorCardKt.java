/*
 * The restart lambda of Intercom's attribute collector card (intercom-sdk 17.4.7,
 * AttributeCollectorCardKt.AttributeCollectorCard$lambda$2, private; R8 moved its body into the
 * app's ComposableLambdaCard): it draws the card again with the captured arguments, bit 0 of the
 * changed flags set and the defaults mask as it was.
 */
package app.bundle.intercom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttributeCollectorCardKt {
    private AttributeCollectorCardKt() {}

    public static Unit c(Modifier modifier, List attributes, List partIds, List bodies, String title, boolean enabled,
            Function1 onSubmit, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.views.compose.AttributeCollectorCardKt.AttributeCollectorCard(modifier, attributes, partIds,
                bodies, title, enabled, onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
