/*
 * Calls of DispatchLambda's library kinds that Kotlin source cannot make: the Intercom and
 * maps-compose types they touch are internal to those libraries (public to Java), and the
 * callbacks themselves are private there, so they are reached by name.
 */
package app.navigation2;

import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.compose.MarkerNode;
import io.intercom.android.sdk.blocks.messengercard.CardWebView;
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import privateaccess.PrivateMembers;

public final class LibraryLambdaCalls {
    private LibraryLambdaCalls() {}

    /** The card web view's own handler of an Intercom data-layer event (set up by the SDK). */
    public static Object onCardWebViewEvent(CardWebView view, Object event) {
        try {
            Method handler = PrivateMembers.declaredMethod(
                    CardWebView.class, "lambda$setUp$0", Class.forName("io.intercom.android.sdk.m5.data.IntercomEvent")
            );
            return handler.invoke(view, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Intercom card web view handler not found", e);
        }
    }

    /** Whether [other] is the same Intercom conversation as [conversation]. */
    public static boolean b(Object conversation, Object other) {
        return ((IntercomPushConversation) conversation).getConversationId()
                .equals(((IntercomPushConversation) other).getConversationId());
    }

    /** The marker node of [map] (a maps-compose MapApplier) that holds [marker], or null. */
    public static Object findMarkerNode(Object map, Object marker) {
        try {
            Field decorations = PrivateMembers.declaredField(map.getClass(), "decorations");
            for (Object node : (List<?>) decorations.get(map)) {
                if (node instanceof MarkerNode && ((MarkerNode) node).getMarker().equals((Marker) marker)) {
                    return node;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("maps-compose marker list not found", e);
        }
    }
}
