/*
 * The restart lambda of Intercom's text attribute collector (intercom-sdk 17.4.7,
 * TextAttributeCollectorKt.TextAttributeCollector$lambda$14, private; R8 moved its body into the
 * app's app.bundle.ComposableLambda, kind 4): draws the collector again with the captured
 * arguments, bit 0 of the changed flags set and the defaults mask as it was.
 */
package app.bundle.intercom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextAttributeCollectorKt {
    private TextAttributeCollectorKt() {}

    public static Unit k(Modifier modifier, AttributeData attributeData, boolean disabled, Function1 onSubmitAttribute,
            Function1 onAttributeUpdated, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.views.compose.TextAttributeCollectorKt.TextAttributeCollector(modifier, attributeData,
                disabled, onSubmitAttribute, onAttributeUpdated, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
