/*
 * Restarts AppHelpers.LazyLayoutList with the arguments of its last pass (the recompose scope's
 * block).
 */
package lazylist

import app.helpers.AppHelpers
import androidx.compose.runtime.Composer
import runtime.ComposeUtils.updateChangedFlags
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.ui.Modifier

/**
 * Holds every argument of one AppHelpers.LazyLayoutList pass, plus its two changed-flag words, so
 * the recompose scope can rerun that exact pass later with a new Composer.
 */
class ListRestarter(
    private val state: LazyStaggeredGridState,
    private val spec: ListSpec,
    private val modifier: Modifier,
    private val contentPadding: PaddingValues,
    private val flingBehavior: FlingBehavior,
    private val userScrollEnabled: Boolean,
    private val overscrollEffect: OverscrollEffect,
    private val spacing: Float,
    private val secondarySpacing: Float,
    private val content: (LazyStaggeredGridScope) -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    /**
     * The flags handed in are ignored; the stored words from the original pass are used instead.
     */
    override fun invoke(composer: Composer, changedIgnored: Int) {
        // `changed or 1` sets bit 0, which Compose reads as forcing the body to run instead of
        // skipping. changed1 gets no such bit and only goes through updateChangedFlags.
        AppHelpers.LazyLayoutList(
            state, spec, modifier, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect, spacing,
            secondarySpacing, content, composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
