package scrolling

import androidx.compose.foundation.gestures.ScrollableState

/** Kind 1: hands a raw drag delta straight to the scrollable state it is bound to. */
class BoundScrollAction(private val controller: ScrollableState, private val kind: Int) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        controller.dispatchRawDelta(delta)
    }
}
