/*
 * Single-argument function holding an integer offset, with kind choosing its use. It can request
 * focus, schedule prefetches, turn an item's absolute index into one relative to the offset,
 * return the offset as a constant, build a screen transition, or set a semantics index. The
 * transition branch creates two more instances, of kinds 5 and 6, which ignore their input and
 * yield the offset, and passes them as slide offset functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.focus

import androidx.compose.animation.a_2
import app.animspec.AnimationSpecs
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo as GridItemPosition
import androidx.compose.foundation.lazy.LazyListState as ListScrollState
import androidx.compose.foundation.lazy.LazyListItemInfo as ListItemPosition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope as PrefetchScope
import app.screens.ScreenTarget
import app.screens.SizeSpecs
import app.screens.SlideOffsets
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.runtime.snapshots.Snapshot as SnapshotControl
import app.transition.ClipSizeTransform
import app.transition.ContentSwap
import app.transition.TransitionScope
import app.transition.Transitions
import kotlin.jvm.internal.Lambda

@OptIn(ExperimentalFoundationApi::class)
class OffsetMapper(@JvmField val offset: Int, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(state: ListScrollState, offset: Int) : this(offset, 1)

    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> (o as FocusTarget).requestFocus(offset)

        1 -> {
            val scope = o as PrefetchScope
            SnapshotControl.withoutReadObservation {
                for (i in 0 until 2) {
                    scope.schedulePrefetch(offset + i)
                }
            }
            Unit
        }

        2 -> {
            val item = o as ListItemPosition
            // Item index 12 with offset 10 yields 2; the grid branch below does the same for grid
            // items.
            item.index - offset
        }

        3 -> {
            val item = o as GridItemPosition
            item.index - offset
        }

        4 -> (o as FocusTarget).requestFocus(offset)

        // Kinds 5 and 6 ignore the argument and always return the captured offset.
        5 -> offset

        6 -> offset

        7 -> {
            val direction = ((o as TransitionScope).targetState as ScreenTarget).direction
            val offset = this.offset
            // Direction 1 selects one enter and exit pair, and every other direction selects the
            // other. Both pairs combine a slide with a fade.
            val transform: ContentSwap =
                if (direction == 1) {
                    a_2.d(
                        Transitions.slideInFrom(SlideOffsets.enterOffset).plus(
                            Transitions.fadeIn(AnimationSpecs.tween(100, 100, null, 4), 0.0f, 2),
                        ),
                        Transitions.fadeOut(AnimationSpecs.tween(100, 0, null, 6), 2).plus(
                            Transitions.slideOutTo(OffsetMapper(offset, 5), 1),
                        ),
                    )
                } else {
                    a_2.d(
                        Transitions.slideInWith(
                            AnimationSpecs.tween(0, 50, null, 5),
                            OffsetMapper(offset, 6),
                        ).plus(
                            Transitions.fadeIn(AnimationSpecs.tween(100, 100, null, 4), 0.0f, 2),
                        ),
                        Transitions.slideOutTo(SlideOffsets.exitOffset, 1).plus(
                            Transitions.fadeOut(AnimationSpecs.tween(100, 0, null, 6), 2),
                        ),
                    )
                }
            val sizeSpec = SizeSpecs.clipSpec
            // The size transform is set on the built transform after it is created, so both
            // branches get the same clip size transform.
            transform.sizeTransform = ClipSizeTransform(true, sizeSpec)
            transform
        }

        8 -> {
            // Kind 8 sets the index to the offset itself, while the last kind adds 12; offset 3
            // gives 3.0 and 15.0.
            (o as SemanticsReceiver).traversalIndex = offset.toFloat()
            Unit
        }

        else -> {
            (o as SemanticsReceiver).traversalIndex = 12f + offset
            Unit
        }
    }
}
