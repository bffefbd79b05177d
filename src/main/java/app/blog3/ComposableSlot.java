/*
 * The top-bar slot lambda group the decompiled Java builds with a kind (R8 merged the slot lambdas
 * of ComposableSlot.kt into one class): a RowScope composable slot. Written from its callers: kind 0
 * is emptyTopBarSlot (see DefaultsHolder); kind 4 (ComposeDefaults.defaultStyle, which nothing
 * reads) is not among the slots the tree keeps, and draws nothing here - a guess.
 */
package app.blog3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSlot implements Function3<RowScope, Composer, Integer, Unit> {
    public final int kind;

    public ComposableSlot(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        if (kind == 0) {
            return ComposableSlotKt.getEmptyTopBarSlot().invoke(scope, composer, changed);
        }
        return Unit.INSTANCE;
    }
}
