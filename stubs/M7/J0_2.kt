/*
 * Bridge (R8-merged class under a minified name; not a stand-in). Kind 6 is the lazy list's snap
 * layout info provider material3's date picker builds (foundation's SnapLayoutInfoProvider(
 * lazyListState, snapPosition)); the trailing flag is not used by that provider. Other kinds of
 * this class are not written yet (app/chat/ComposeCallbackLambda only names the type).
 */
package M7

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.lazy.LazyListState

class J0_2(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    @Suppress("unused") private val flag: Boolean,
) : SnapLayoutInfoProvider {
    private val snap: SnapLayoutInfoProvider by lazy {
        check(kind == 6) { "J0_2 kind $kind is not a snap provider" }
        SnapLayoutInfoProvider(first as LazyListState, second as SnapPosition)
    }

    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float =
        snap.calculateApproachOffset(velocity, decayOffset)

    override fun calculateSnapOffset(velocity: Float): Float = snap.calculateSnapOffset(velocity)
}
