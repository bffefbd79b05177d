/*
 * Compose foundation's horizontal drag detection under the name the decompiled swipe handler
 * (app.compose.screens.PointerInputHandler) calls: c(scope, callbacks, continuation) =
 * detectHorizontalDragGestures with the observer's four callbacks (suspends until the pointer input
 * is cancelled).
 */
package consent.settings.view;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class ConsentCollector {
    private ConsentCollector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object c(PointerInputScope scope, ConsentObserver callbacks, Continuation continuation) {
        return DragGestureDetectorKt.detectHorizontalDragGestures(scope, callbacks.onDragStart, callbacks.onDragEnd,
                callbacks.onDragCancel, callbacks.onHorizontalDrag, continuation);
    }
}
