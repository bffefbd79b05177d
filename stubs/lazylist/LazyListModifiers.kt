/*
 * Stand-in (Compose foundation internals): the modifiers a lazy list puts around its LazyLayout,
 * in the call form app.support.AppHelpers.LazyListLayout uses (the modifier first, not as
 * receiver). Each hands on to Compose's own modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylist

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier as beyondBounds
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics as layoutSemantics
import androidx.compose.foundation.scrollingContainer as container
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object LazyListModifiers {

    /** Lets focus search and beyond-bounds requests lay out items past the visible ones. */
    fun lazyLayoutBeyondBoundsModifier(
        state: LazyLayoutBeyondBoundsState,
        beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
        orientation: Orientation,
    ): Modifier = Modifier.beyondBounds(state, beyondBoundsInfo, false, orientation)

    /** Scroll and collection semantics of the list's items. */
    @Composable
    fun lazyLayoutSemantics(
        modifier: Modifier,
        itemProvider: () -> LazyLayoutItemProvider,
        state: LazyLayoutSemanticState,
        orientation: Orientation,
        userScrollEnabled: Boolean,
    ): Modifier = modifier.layoutSemantics(itemProvider, state, orientation, userScrollEnabled, false)

    /** Clipping, scrolling, flinging and overscroll of the list's viewport. */
    fun scrollingContainer(
        modifier: Modifier,
        state: ScrollableState,
        orientation: Orientation,
        enabled: Boolean,
        reverseScrolling: Boolean,
        flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?,
        useLocalOverscrollFactory: Boolean,
        overscrollEffect: OverscrollEffect?,
        bringIntoViewSpec: BringIntoViewSpec?,
    ): Modifier = modifier.container(
        state,
        orientation,
        enabled,
        reverseScrolling,
        flingBehavior,
        interactionSource,
        useLocalOverscrollFactory,
        overscrollEffect,
        bringIntoViewSpec
    )
}
