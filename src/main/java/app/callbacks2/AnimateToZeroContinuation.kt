/*
 * Works like the target-value variant with the target fixed at 0.0f, and the host's animation must
 * be a FloatStateFlow or the cast throws.
 */
package app.callbacks2

import animation.FloatStateFlow
import animation.MotionSpec
import state.AnimationHost

// Animates the host's value back to 0 with [animationSpec].
suspend fun AnimateToZeroContinuation(animatable: AnimationHost, animationSpec: MotionSpec) {
    val floatField = animatable.animation as FloatStateFlow
    floatField.animateTo(0.0f, animationSpec)
}
