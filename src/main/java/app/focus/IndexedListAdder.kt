/*
 * Single-argument function that carries an integer offset and an optional receiver, with kind
 * choosing the behaviour. Kind 0 requests focus with the offset and records the outcome. Kind 1
 * schedules two prefetches starting at the offset. Kind 2 inserts the receiver collection into the
 * argument list at the offset.
 */
package app.focus

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetModifierNode
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalFoundationApi::class)
class IndexedListAdder(
    @JvmField val offset: Int,
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Building from a collection selects kind 2, the list-insertion branch.
     */
    constructor(offset: Int, collection: Collection<*>) : this(offset, 2, collection)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Any?,
    ): Any? = when (kind) {
        0 -> {
            val target = scope as FocusTargetModifierNode
            // The outcome is written into the shared BooleanRef, where the caller can read it
            // after the call, and is also returned.
            val result = receiver as Ref.BooleanRef
            val success = target.requestFocus(focusDirectionOf(offset))
            result.element = success
            success
        }

        1 -> {
            val prefetchScope = scope as NestedPrefetchScope
            Snapshot.withoutReadObservation {
                for (i in 0 until 2) {
                    // With offset 5, this schedules indices 5 and 6.
                    prefetchScope.schedulePrefetch(offset + i)
                }
            }
            Unit
        }

        else -> {
            val acc = scope as MutableList<Any?>
            // offset must lie between 0 and the list size, or addAll throws
            // IndexOutOfBoundsException; the result is addAll's Boolean.
            acc.addAll(offset, receiver as Collection<Any?>)
        }
    }
}

/** The focus direction numbered [value] (1 Next to 8 Exit); any other number is Enter. */
private fun focusDirectionOf(value: Int): FocusDirection = when (value) {
    1 -> FocusDirection.Next
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    8 -> FocusDirection.Exit
    else -> FocusDirection.Enter
}
