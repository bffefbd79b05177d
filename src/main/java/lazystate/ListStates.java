/*
 * The start screen pager's scroll state (rememberLazyListState), in the call form of the
 * decompiled screens: the first visible page, then the composer, changed and defaults flags.
 */
package lazystate;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class ListStates {
    private ListStates() {
    }

    /** The remembered state; bit 0 of [defaults] starts at page 0, the scroll offset always starts at 0. */
    public static LazyListState rememberListState(int firstVisibleItemIndex, Composer composer, int changed,
            int defaults) {
        return LazyListStateKt.rememberLazyListState(firstVisibleItemIndex, 0, composer, changed & 0xe,
                (defaults & 1) | 2);
    }
}
