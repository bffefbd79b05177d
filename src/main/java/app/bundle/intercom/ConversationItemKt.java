/*
 * The restart lambda of Intercom's conversation row (intercom-sdk 17.4.7,
 * ConversationItemKt.ConversationItem$lambda$2, private; R8 moved its body into the app's
 * app.bundle.ComposableLambda, kind 1): draws the row again with the captured arguments, bit 0 of
 * the changed flags set and the defaults mask as it was.
 */
package app.bundle.intercom;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.models.Conversation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConversationItemKt {
    private ConversationItemKt() {}

    public static Unit b(Conversation conversation, Modifier modifier, PaddingValues contentPadding, boolean isUnread,
            Function0 onClick, int changed, int defaults, Composer composer, int force) {
        io.intercom.android.sdk.m5.components.ConversationItemKt.ConversationItem(conversation, modifier, contentPadding,
                isUnread, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
