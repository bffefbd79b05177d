/*
 * Compose foundation's vertical drag detection under the name the decompiled drag handler
 * (app.product.ui.PointerGestureHandler) calls: detectGestures(scope, onVerticalDrag, continuation)
 * = detectVerticalDragGestures with only the drag callback given (start, end and cancel keep their
 * no-op defaults); suspends until the pointer input is cancelled.
 */
package consent.settings.view;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class GestureDetector {
    private GestureDetector() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object detectGestures(PointerInputScope scope, Function2 onVerticalDrag, Continuation continuation) {
        return DragGestureDetectorKt.detectVerticalDragGestures(scope, offset -> Unit.INSTANCE, () -> Unit.INSTANCE,
                () -> Unit.INSTANCE, onVerticalDrag, continuation);
    }
}
