/*
 * Snap-fling steps (Compose foundation's snapping, internal there): the approach animation a
 * snapping fling runs, its result (offset still to go and the animation state), and the decay
 * approach: the state decays from its velocity and each frame's change is scrolled by; the
 * animation stops once the scroll no longer consumes the whole change.
 */
package snapping

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

class AnimationResult(val remainingOffset: Float, val currentAnimationState: AnimationState<Float, AnimationVector1D>)

interface ApproachAnimation {
    suspend fun approach(scope: ScrollScope, offset: Float, velocity: Float, onAnimationStep: (Float) -> Unit): AnimationResult
}

object DecayApproach {
    suspend fun animateDecay(
        scope: ScrollScope,
        targetOffset: Float,
        state: AnimationState<Float, AnimationVector1D>,
        spec: DecayAnimationSpec<Float>,
        onAnimationStep: (Float) -> Unit,
    ): AnimationResult {
        var previousValue = 0f
        var remaining = targetOffset
        state.animateDecay(spec) {
            val delta = value - previousValue
            val consumed = scope.scrollBy(delta)
            onAnimationStep(consumed)
            remaining -= consumed
            previousValue = value
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        return AnimationResult(remaining, state)
    }
}
