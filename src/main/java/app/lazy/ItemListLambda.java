/*
 * Puts two selectable-list composables behind one Function2 that takes a composer and an Integer.
 * Variant 0 calls LogConfig.SelectableItems, and any other value calls
 * AlignmentKt.SelectableItemList, both with the captured items and selection callback.
 */
package app.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;



import app.keyboard.LogConfig;

import selection.AlignmentKt;

public final class ItemListLambda implements Function2 {
    public final List $items;
    public final Function1 $onSelect;
    // Selects which merged lambda body runs
    public final int variant;

    public ItemListLambda(List list, Function1 function1, int mask, int variant) {
        this.variant = variant;
        this.$items = list;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // The input to E is the constant 1 in both branches, so no captured value affects
                // the flags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                LogConfig.SelectableItems(this.$items, this.$onSelect, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AlignmentKt.SelectableItemList(this.$items, this.$onSelect, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
