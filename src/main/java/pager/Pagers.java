/*
 * The start screen's pager: a horizontal lazy row over the pages that snaps to one page at a time,
 * in the call form of the decompiled screens (a null argument takes the row's default).
 */
package pager;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.snapping.LazyListSnapLayoutInfoProviderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class Pagers {
    private Pagers() {
    }

    /**
     * Lays out the pages [content] adds to the row; without a [flingBehavior] a fling settles on
     * the nearest page. [changed] and [defaults] of the caller are not needed: nulls say it.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void pager(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            FlingBehavior flingBehavior, boolean reverseLayout, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        FlingBehavior fling = flingBehavior != null ? flingBehavior
                : LazyListSnapLayoutInfoProviderKt.rememberSnapFlingBehavior(state, null, composer, 0, 2);
        int rowDefaults = (modifier == null ? 1 : 0) | (contentPadding == null ? 4 : 0)
                | (horizontalArrangement == null ? 16 : 0) | (verticalAlignment == null ? 32 : 0) | 128
                | (overscrollEffect == null ? 256 : 0);
        LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
                fling, true, overscrollEffect, content, composer, 0, rowDefaults);
    }
}
