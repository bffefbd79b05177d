/*
 * The four callbacks of one horizontal drag detection (Compose foundation's
 * detectHorizontalDragGestures), in the order the decompiled swipe handler
 * (app.compose.screens.PointerInputHandler) builds them: drag start, drag, drag end, drag cancel.
 * The last constructor argument is the decompiled gesture block's completion, unused here.
 */
package consent.settings.view;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentObserver {
    @SuppressWarnings("rawtypes")
    public final Function1 onDragStart;
    @SuppressWarnings("rawtypes")
    public final Function2 onHorizontalDrag;
    @SuppressWarnings("rawtypes")
    public final Function0 onDragEnd;
    @SuppressWarnings("rawtypes")
    public final Function0 onDragCancel;

    @SuppressWarnings("rawtypes")
    public ConsentObserver(Function1 onDragStart, Function2 onHorizontalDrag, Function0 onDragEnd, Function0 onDragCancel,
            Continuation completion) {
        this.onDragStart = onDragStart;
        this.onHorizontalDrag = onHorizontalDrag;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
    }
}
