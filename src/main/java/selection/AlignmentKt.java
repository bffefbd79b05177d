/*
 * Java access (an R8-merged class under this name) to the start screen's item list of every style
 * but the named ones (app.ui.compose's StartScreenList), for the restarter app.lazy.ItemListLambda
 * (default kind; a guess from LazyItemContent's other mode, the square-image list).
 */
package selection;

import androidx.compose.runtime.Composer;

import app.onboarding.StartScreenItem;
import app.ui.compose.ScreenContentCallsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentKt {
    private AlignmentKt() {
    }

    @SuppressWarnings("unchecked")
    public static void SelectableItemList(List items, Function1 onSelect, Composer composer, int changed) {
        ScreenContentCallsKt.StartScreenList((List<StartScreenItem>) items, (Function1<? super StartScreenItem, Unit>) onSelect, composer, changed);
    }
}
