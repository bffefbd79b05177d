/*
 * The default drag-start callback of Compose foundation's detectHorizontalDragGestures (does nothing),
 * as the decompiled swipe handler (app.compose.screens.PointerInputHandler) passes it: instance d.
 */
package consent.settings.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsentLevel implements Function1<Object, Unit> {
    public static final ConsentLevel d = new ConsentLevel();

    private ConsentLevel() {
    }

    @Override
    public Unit invoke(Object startPosition) {
        return Unit.INSTANCE;
    }
}
