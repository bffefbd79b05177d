/*
 * The default drag-cancel callback of Compose foundation's detectHorizontalDragGestures (does
 * nothing), as the decompiled swipe handler (app.compose.screens.PointerInputHandler) passes it: instance d.
 */
package consent.settings.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentDefaults implements Function0<Unit> {
    public static final ConsentDefaults d = new ConsentDefaults();

    private ConsentDefaults() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
